/*
 * Holds an id and a scene number, both given to the constructor.
 */
package com.melverix.common.entity;

public class ActivityGiftInfoQuestBean {
    public int id;
    public int scene;

    public ActivityGiftInfoQuestBean(int id, int scene) {
        this.id = id;
        this.scene = scene;
    }
}
