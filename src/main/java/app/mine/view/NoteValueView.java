/*
 * Callbacks for note values: integral data as IntegralDto, an empty signal, and a
 * NoteValueConfirmDto for confirmation.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.IntegralDto;
import com.melverix.mine.entity.NoteValueConfirmDto;

public interface NoteValueView extends MvpView {
    void showNoteIntegral(IntegralDto dto);

    void showNoteEmpty();

    void showNoteValueConfirm(NoteValueConfirmDto dto);
}
