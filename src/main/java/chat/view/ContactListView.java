/*
 * View for the paged contact list: a full list with load and refresh flags, an appended page, an
 * error text, and a single-row update addressed by page, position and last-message index.
 */
package chat.view;

import com.melverix.chat.model.ContactInfo;
import com.melverix.common.base.MvpView;

import java.util.List;

public interface ContactListView extends MvpView {

    void showContactList(boolean isLoad, boolean isRefresh, List<ContactInfo> data);

    void showContactError(String msg);

    void showMoreContacts(List<ContactInfo> data);

    void updateContact(int page, int pos, int targetLastMsgIndex, ContactInfo contact);
}
