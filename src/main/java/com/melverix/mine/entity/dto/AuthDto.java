/*
 * Serializable pair of int fields whose getters and setters read and write the public fields
 * directly, so direct field access and the accessors always see the same value.
 */
package com.melverix.mine.entity.dto;

import java.io.Serializable;

public class AuthDto implements Serializable {
    public int is_real;//是否真人（ocr识别） 0-否 1-是
    public int is_self;

    public int getIs_real() {
        return is_real;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }
}
