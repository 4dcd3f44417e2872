/*
 * Hands a list of exchange records, or an error message, to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.ExchangeRecord;

import java.util.List;

public interface ExchangeRecordView extends MvpView {
    void showExchangeRecords(List<ExchangeRecord> list);

    void showExchangeError(String message);
}
