/*
 * Event carrying one family member's user id, name and icon, all set at construction.
 */
package com.melverix.common.event;

public class FamilyMemberEvent {
    public long userId;
    public String name;
    public String icon;

    public FamilyMemberEvent(long userId, String name, String icon) {
        this.userId = userId;
        this.name = name;
        this.icon = icon;
    }
}
