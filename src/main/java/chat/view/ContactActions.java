/*
 * Static entry points whose parameters match the ContactListView callbacks, each taking the view
 * as its first argument instead of being called on it.
 */
package chat.view;

import com.melverix.chat.model.ContactInfo;

import java.util.List;

public final class ContactActions {

    public static void addContacts(ContactListView view, List contacts) {

    }

    public static void updateContactItem(ContactListView view, int page, int pos, int targetLastMsgIndex, ContactInfo contact) {

    }

    public static void showContactError(ContactListView view, String msg) {

    }
}
