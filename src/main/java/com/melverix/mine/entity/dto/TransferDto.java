/*
 * Serializable holder; id is explicitly initialized to 0, the same as the int default.
 */
package com.melverix.mine.entity.dto;

import java.io.Serializable;

public class TransferDto implements Serializable {
    public int select;//煤0专属999
    public int id = 0;

    public boolean add;

    public String icon;
    public String nickname;
    public String user_code;
}
