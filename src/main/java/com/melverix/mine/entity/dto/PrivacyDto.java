/*
 * Seven independent int fields, each 0 until set; no code here limits their values.
 */
package com.melverix.mine.entity.dto;

public class PrivacyDto {
    public int open_hidden_location;
    public int open_hidden_accost;
    public int open_hidden_gift;
    public int open_show_family;
    public int open_hidden_rank;
    public int open_hidden_headlines;
    public int open_hidden_intimacy_rank;
}
