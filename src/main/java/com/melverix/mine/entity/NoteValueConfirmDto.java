/*
 * Plain pair of an int value and an int cost, both 0 until set.
 */
package com.melverix.mine.entity;

public class NoteValueConfirmDto {
    public int value;
    public int cost;
}
