/*
 * Wraps an animation path for an SVGA player, with an optional name.
 */
package com.melverix.common.entity;

public class SVGAPlayerDto {
    private String name;
    private String animation;

    /**
     * name stays null until setName is called, since only the path is taken here.
     */
    public SVGAPlayerDto(String path) {
        this.animation = path;
    }

    public String getAnimation() {
        return animation;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setName(String name) {
        this.name = name;
    }
}
