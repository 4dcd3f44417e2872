/*
 * Plain id and name plus an is_select int; its getter and setter touch that public field directly.
 */
package com.melverix.mine.entity.dto;

public class MineLabelInfoDto {
    public int id;
    public String name;
    public int is_select;

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

}
