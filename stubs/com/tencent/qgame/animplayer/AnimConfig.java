package com.tencent.qgame.animplayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for VAP's {@code AnimConfig} (see {@link AnimView}): the "info" of a VAP file's vapc box:
 * the frame count and frame rate.
 */
public class AnimConfig {
    public int totalFrames;
    public int fps;

    static AnimConfig parse(String vapc) throws JSONException {
        JSONObject info = new JSONObject(vapc).getJSONObject("info");
        AnimConfig c = new AnimConfig();
        c.totalFrames = info.getInt("f");
        c.fps = info.optInt("fps", 20);
        return c;
    }
}
