/*
 * Holds an int bg and three strings, and is built through one of two constructors.
 */
package com.melverix.mine.entity.dto;

public class GradeIntroduceInfo {
    public int bg;
    public String level;
    public String title;
    public String tips;

    /**
     * Leaves level null; use the four-argument form when a level is needed.
     */
    public GradeIntroduceInfo(int bg, String title, String tips) {
        this.bg = bg;
        this.title = title;
        this.tips = tips;
    }

    public GradeIntroduceInfo(int bg, String level, String title, String tips) {
        this.bg = bg;
        this.level = level;
        this.title = title;
        this.tips = tips;
    }
}
