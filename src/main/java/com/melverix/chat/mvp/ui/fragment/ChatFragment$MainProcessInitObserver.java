/*
 * Waits for the IM SDK's main-process-init event, then asks the message service for recent
 * contacts unless ChatFragment reports a sync in progress.
 */
package com.melverix.chat.mvp.ui.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;

class ChatFragment$MainProcessInitObserver implements Observer<Boolean> {
  public final ChatFragment fragment;

  public ChatFragment$MainProcessInitObserver(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEvent(Boolean aBoolean) {
    // Unregisters itself first, so one registration leads to at most one query.
    NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(this, false);
    // While the fragment is syncing, the query is skipped and no callback is set.
    if(ChatFragment.isSyncing(fragment)){
      return;
    }
    NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new ChatFragment$MainProcessInitObserver$RecentContactsCallback2(this));
  }
}
