/*
 * Callbacks for transfer records: a remark note, a TransferDto list, a tip message, and a failure
 * message.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.TransferDto;

import java.util.List;

public interface TransferRecordView extends MvpView {
    void showTransferNote(String remark);

    void showTransferRecords(List<TransferDto> list);

    void showTransferTip(String message);

    void showTransferFailure(String errorMsg);
}
