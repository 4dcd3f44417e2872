/*
 * An int status value with its matching description text.
 */
package com.melverix.common.event;

public class RecruitBaseDto {

    /**
     * value : 1
     * desc : 已招募
     */

    public int value;
    public String desc;
}
