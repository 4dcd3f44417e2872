/*
 * Receives one page of ContactInfo entries, the type ChatApi.getIntimacyListNew returns.
 */
package chat.view;

import com.melverix.chat.model.ContactInfo;
import com.melverix.common.base.MvpView;

import java.util.List;

public interface ContactPageView extends MvpView {
    void showContactPage(List<ContactInfo> data);
}
