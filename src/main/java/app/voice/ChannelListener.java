/*
 * Receives the outcome of joining a signalling channel and that channel's full info.
 */
package app.voice;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface ChannelListener {
    void onChannelJoined(String callID, int code);

    void onChannelInfo(ChannelFullInfo channelInfoItem);
}
