/*
 * Lists the two directions, clockwise and anticlockwise, a carousel can rotate.
 */
package com.melverix.home.widget.carrousellayout;

public enum CarrouselRotateDirection {
    clockwise,// 顺时针
    anticlockwise;// 逆时针

    CarrouselRotateDirection() {
    }

    /**
     * Builds a new array on each call.
     */
    public static CarrouselRotateDirection[] getAllDirections() {
        return new CarrouselRotateDirection[]{clockwise, anticlockwise};
    }
}
