/*
 * Handles the answer to a recent-contacts query for ChatFragment: on success it empties the
 * fragment's contact list and hands the full result to the presenter to rebuild it.
 */
package com.melverix.chat.mvp.ui.fragment;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ChatFragment$MainProcessInitObserver$RecentContactsCallback2
    extends RequestCallbackWrapper<List<RecentContact>> {
  /**
   * Gives access to the fragment whose contact list is rebuilt.
   */
  public final ChatFragment$MainProcessInitObserver observer;

  public ChatFragment$MainProcessInitObserver$RecentContactsCallback2(
      ChatFragment$MainProcessInitObserver observer) {
    this.observer = observer;
  }

  @Override
  public void onResult(int i, List<RecentContact> contacts, Throwable throwable) {
    // Only code 200 with a non-null list goes on; any other code or a null list is dropped without
    // changing the current list.
    if (i == 200 && contacts != null) {
      ChatFragment.setContactList(observer.fragment, new ArrayList<>());
      // A fresh counter starting at 0 and the total, such as 15 for fifteen contacts, are passed
      // along with the list for the presenter's loading.
      AtomicInteger atomicInteger = new AtomicInteger();
      int size = contacts.size();
      ChatFragment.getPresenter(observer.fragment)
          .loadRecentContacts(ChatFragment.getSessionType(observer.fragment), contacts, atomicInteger, size);
    }
  }
}
