/*
 * Callbacks for a transfer list: loading and empty signals, the TransferDto list, and separate
 * error, success and warning messages.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.TransferDto;

import java.util.List;

public interface TransferView extends MvpView {
    void showTransferLoading();

    void showTransferEmpty();

    void showTransfers(List<TransferDto> list);

    void showTransferError(String message);

    void showTransferSuccess(String message);

    void showTransferWarning(String message);
}
