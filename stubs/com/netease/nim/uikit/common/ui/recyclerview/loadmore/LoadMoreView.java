// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the row a list shows while it fetches older items or loads more.
package com.netease.nim.uikit.common.ui.recyclerview.loadmore;

/**
 * Empty in this stub, whereas the UIKit's class tracks a loading status and its row views.
 */
public abstract class LoadMoreView {
}
