/*
 * Callbacks for an OCR check: its info, a real-check DTO, a boxed Boolean result that may be null,
 * an error with a code, and a retry signal.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.mine.entity.dto.OcrCheckDto;

public interface OcrCheckView extends MvpView {
    void showOcrCheckInfo(OcrCheckDto dto);

    void showOcrRealCheck(RealCheckDto dto);

    void showOcrResult(Boolean success);

    void showOcrError(String message, int code);

    void showOcrRetry();
}
