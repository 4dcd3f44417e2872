/*
 * Returns picked media together with a second LocalMedia list and a boolean flag, then later the
 * uploaded image URLs as strings.
 */
package app.mine.view;

import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.base.MvpView;

import java.util.List;

public interface PhotoPickView extends MvpView {
    void showPickedMedia(List<LocalMedia> medias, List<LocalMedia> selectIamges, boolean iski);
    void showUploadedUrls(List<String> imgUrls);
}
