/*
 * Confirm handler for the delete popup opened by PayListAdapter. On confirm it clears the
 * adapter's selection, removes the entry, posts a bus event and calls the presenter's
 * checkRealName with the removed entry's id. Cancel does nothing.
 */
package com.melverix.mine.adapter;

import com.melverix.common.entity.PayEditDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.widget.pop.CustomPopWindow;

import app.common.rxbus.RxBus;

public class DeleteConfirmListener implements CustomPopWindow.ConfirmCallback {
    private final PayListAdapter adapter;
    private final PayEditDto.PayDto dto;

    public DeleteConfirmListener(PayListAdapter adapter, PayEditDto.PayDto dto) {
        this.adapter = adapter;
        this.dto = dto;
    }

    @Override
    public void onSure() {
        // Selection is cleared before removal because selectedPosition is an index, and after
        // removal it would point at a different row.
        adapter.selectedPosition = -1;
        adapter.selectedDto = null;
        adapter.remove(dto);
        RxBus.getInstance().post(new CommonEvent(1094, "payDto"));
        adapter.callback.checkRealName(dto.id);

    }

    @Override
    public void onCancel() {
    }
}
