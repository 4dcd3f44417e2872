/*
 * Checks the conversation list on two screens that share the IM's recent contacts. Senders message
 * a before signIn, then the test hosts the page and polls until rows load. Each test deletes one
 * conversation, either from a separate DelConversationsPageActivity or from the row operation
 * popup. It then verifies both the page's list and MsgService, so the deletion must reach the IM
 * and flow back to the still-hosted page.
 */
package com.melverix.chat.mvp.ui.fragment;

import static com.melverix.chat.ChatTestSession.host;
import static com.melverix.chat.ChatTestSession.newUser;
import static com.melverix.chat.ChatTestSession.seed;
import static com.melverix.chat.ChatTestSession.signIn;
import static com.melverix.chat.ChatTestSession.texts;
import static com.melverix.chat.ChatTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melverix.chat.R;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.widget.activity.DelConversationsPageActivity;
import com.melverix.chat.widget.pop.MessageOperationPopWindow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.User;

/**
 * The messages page (ChatPageFragment 0 on ChatListPresenter): rows from the IM's recent contacts with the last
 * message and the unread count, the newest first; batch delete (DelConversationsPageActivity) removes a
 * conversation from the list and from the IM.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void rowsShowLastMessageAndUnreadNewestFirstAndBatchDeleteRemovesOne() throws Exception {
        User a = newUser("13800000101", 1, "阿杰");
        User b = seed(0);
        User c = seed(1);
        NimServer.get().sendText(String.valueOf(b.user_id), String.valueOf(a.user_id), "你好呀");
        // The short sleep gives b's message an earlier timestamp than c's two texts, so c's
        // conversation is the newest and must come first.
        Thread.sleep(5);
        NimServer.get().sendText(String.valueOf(c.user_id), String.valueOf(a.user_id), "在吗");
        NimServer.get().sendText(String.valueOf(c.user_id), String.valueOf(a.user_id), "周末有空吗");
        signIn(a);

        ChatPageFragment page = ChatPageFragment.newInstance(0, true);
        host(page);
        waitFor("two conversations", () -> page.messageAdapter.getData().size() == 2);
        List<ContactInfo> rows = page.messageAdapter.getData();
        assertEquals(String.valueOf(c.user_id), rows.get(0).getContactId());
        assertEquals("周末有空吗", rows.get(0).content);
        // c sent two texts and a has read neither, so the first row shows an unread count of 2 and
        // c's later text as its content.
        assertEquals(2, rows.get(0).getUnreadCount());
        assertEquals("你好呀", rows.get(1).content);
        waitFor("the rows drawn", () -> texts(page.recyclerView).contains("周末有空吗"));
        // The unread badge is checked as drawn text containing 2, read only after the rows have
        // rendered.
        assertTrue(texts(page.recyclerView).contains("2"));

        // The batch-delete screen is built as its own activity while the page stays hosted, so the
        // page must update from the deletion without being reopened.
        DelConversationsPageActivity delete = Robolectric.buildActivity(DelConversationsPageActivity.class).setup().get();
        waitFor("the conversations to pick", () -> delete.adapter.getData().size() == 2
                && delete.recyclerView.getChildCount() == 2);
        // Finds c's row by its contact id rather than by position, since the delete screen's order
        // is not asserted.
        int cRow = delete.adapter.getData().get(0).getContactId().equals(String.valueOf(c.user_id)) ? 0 : 1;
        delete.recyclerView.getChildAt(cRow).findViewById(R.id.cbChild).performClick();
        delete.findViewById(R.id.tvDel).performClick();

        // After the delete, only b remains on the page and the IM has no recent contact for c. The
        // empty view stays hidden because one row is left.
        waitFor("c's conversation gone", () -> page.messageAdapter.getData().size() == 1);
        assertEquals(String.valueOf(b.user_id), page.messageAdapter.getData().get(0).getContactId());
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(String.valueOf(c.user_id), SessionTypeEnum.P2P));
        assertEquals(View.GONE, page.emptyView.getVisibility());
    }

    @Test
    public void chatFragmentListsConversationsAndItsOperationDeletesOne() {
        User a = newUser("13800000102", 1, "阿平");
        User b = seed(0);
        NimServer.get().sendText(String.valueOf(b.user_id), String.valueOf(a.user_id), "晚上好");
        signIn(a);
        ChatFragment page = new ChatFragment();
        host(page);
        // Also waits for the drawn child, so contactList and the RecyclerView agree before the
        // row's content is read.
        waitFor("b's conversation", () -> page.contactList.size() == 1 && page.recyclerView.getChildCount() == 1);
        assertEquals("晚上好", page.contactList.get(0).content);

        // what a long press on the row opens
        new MessageOperationPopWindow(page.getActivity(), page.contactList.get(0))
                .setOperationListener(new ChatFragment$MessageOperationListener(page, page.contactList.get(0)))
                .findViewById(R.id.tv_delete).performClick();
        // The popup's delete is wired to ChatFragment's listener for that row. The wait confirms
        // the row leaves contactList, and the next line confirms the IM dropped the conversation
        // too.
        waitFor("the conversation gone", () -> page.contactList.isEmpty());
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(String.valueOf(b.user_id), SessionTypeEnum.P2P));
    }
}
