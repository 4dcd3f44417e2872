/*
 * Holds one award id, and setAwardId returns this so calls can chain.
 */
package com.melverix.common.entity;

public class BoxInfo {
    private int awardId;

    public int getAwardId() {
        return awardId;
    }

    public BoxInfo setAwardId(int awardId) {
        this.awardId = awardId;
        return this;
    }
}
