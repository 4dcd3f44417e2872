package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's {@code PictureConfig} (see
 * {@link com.luck.picture.lib.PictureSelector}): request code, selection modes and the result extra.
 */
public final class PictureConfig {
    /** The request code the picker is usually opened with */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    /** The picked LocalMedia list in the result intent */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
