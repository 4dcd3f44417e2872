/*
 * Delivers MinePhotoDto photos, or separate payload-free signals for an empty list and a failed
 * load.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.MinePhotoDto;

import java.util.List;

public interface PhotoListView extends MvpView {
    void showPhotos(List<MinePhotoDto> photos);

    void showPhotoEmpty();

    void showPhotoLoadFailed();
}
