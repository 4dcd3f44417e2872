package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's {@code PictureMimeType} (see
 * {@link com.luck.picture.lib.PictureSelector}): what the picker lists.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
