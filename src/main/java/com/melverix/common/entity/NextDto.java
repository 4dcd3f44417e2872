/*
 * Holds the user id as a string.
 */
package com.melverix.common.entity;

public class NextDto {
    public String user_id;
}
