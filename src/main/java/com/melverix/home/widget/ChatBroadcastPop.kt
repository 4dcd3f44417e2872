/*
 * Popup built from layout_chat_square_pop around a text input. Dismissing it first hides the soft
 * keyboard from that input. Destroying it disposes the held RxJava subscriptions.
 */
package com.melverix.home.widget

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.melverix.common.widget.pop.BaseCenterPop
import com.melverix.home.R
import io.reactivex.disposables.CompositeDisposable

class ChatBroadcastPop protected constructor() : BaseCenterPop(null), View.OnClickListener {

    lateinit var mInputEt: EditText
    lateinit var disposable: CompositeDisposable

    override fun dismiss() {
        //强制隐藏键盘
        KeyboardUtils.hideSoftInput(mInputEt)
        super.dismiss()
    }

    override fun buildContentView(): View {
        return createPopupById(R.layout.layout_chat_square_pop)
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The isDisposed check skips disposal when the container was already disposed.
        if (!disposable.isDisposed) {
            disposable.dispose()
            disposable.clear()
        }
    }
}
