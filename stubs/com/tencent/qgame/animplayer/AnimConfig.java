package com.tencent.qgame.animplayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for VAP's {@code AnimConfig} (see {@link AnimView}): the "info" of a VAP file's vapc box:
 * the animation's size, the video's size, frame count and frame rate.
 */
public class AnimConfig {
    public int version;
    public int totalFrames;
    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
    public int fps;

    static AnimConfig parse(String vapc) throws JSONException {
        JSONObject info = new JSONObject(vapc).getJSONObject("info");
        AnimConfig c = new AnimConfig();
        c.version = info.optInt("v", 2);
        c.totalFrames = info.getInt("f");
        c.width = info.optInt("w");
        c.height = info.optInt("h");
        c.videoWidth = info.optInt("videoW");
        c.videoHeight = info.optInt("videoH");
        c.fps = info.optInt("fps", 20);
        return c;
    }
}
