/*
 * Holds a link and a sex value, both as strings.
 */
package com.melverix.common.event;

public class FamilyActivityDto {

    public String link;
    public String sex;

    public FamilyActivityDto(String link, String sex) {
        this.link = link;
        this.sex = sex;
    }
}
