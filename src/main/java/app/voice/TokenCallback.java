package app.voice;

import com.melverix.common.entity.LiveTokenDto;
import com.netease.nimlib.sdk.RequestCallback;

public interface TokenCallback {
    /**
     * The token for uid is delivered through callback rather than returned.
     */
    void onTokenFetched(long uid, RequestCallback<LiveTokenDto> callback);
}
