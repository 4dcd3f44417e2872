/*
 * Callback contract for a comment list, receiving loaded comments and whether the list is empty.
 */
package blog.mvp;

import com.melverix.common.base.MvpView;
import com.melverix.trend.entity.CommentListItem;

import java.util.List;

public interface CommentListView extends MvpView {

    void onCommentsLoaded(List<CommentListItem> commentBeans);

    void onStateChanged(boolean isEmpty);
}
