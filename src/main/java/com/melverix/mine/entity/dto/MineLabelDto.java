/*
 * Holds a title, two ints, one string and a list of MineLabelInfoDto entries, with no logic.
 */
package com.melverix.mine.entity.dto;

import java.util.List;

public class MineLabelDto {
    public String title;
    public int select;
    public int limit;
    public String curTitle;//已经选的为字符串，逗号分格

    public List<MineLabelInfoDto> list;
}
