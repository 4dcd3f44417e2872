// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the app's handler for links in tip messages (type 1 = app link, 2 = web page).
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

public interface SessionTipListener {
    void onTipMessageClicked(Context context, int type, String link);
}
