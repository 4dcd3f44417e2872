/*
 * Pairs NERtc engine options with the LoginHandler that receives credentials; the constructor sets
 * both, and both stay publicly writable.
 */
package app.voice;

import com.netease.lava.nertc.sdk.NERtcOption;

public class RtcConfig {
    public NERtcOption rtcOption;
    public LoginHandler loginHandler;

    public RtcConfig(NERtcOption option, LoginHandler handler) {
        this.rtcOption = option;
        this.loginHandler = handler;
    }

    public LoginHandler getLoginHandler() {
        return loginHandler;
    }
}
