// Stand-in for NetEase NELivePlayer (live-stream player, native, not on Maven Central): player SDK settings.
package com.netease.neliveplayer.sdk.model;

import com.netease.neliveplayer.sdk.NELivePlayer;

public class NESDKConfig {
    public NELivePlayer.OnDataUploadListener dataUploadListener;
}
