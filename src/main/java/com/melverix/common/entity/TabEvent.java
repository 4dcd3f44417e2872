/*
 * Event carrying a single tab index set at construction.
 */
package com.melverix.common.entity;

public class TabEvent {
    public int tabIndex;

    public TabEvent(int index) {
        tabIndex = index;
    }
}
