/*
 * Centered popup that shows two agreement titles as tappable links, plus confirm and cancel
 * buttons. The init block calls setupAgreementText, which wires both buttons and builds the link
 * text. Confirm notifies the optional listener and then dismisses, while cancel only dismisses.
 * Each link is an AgreementClickableSpan, and the argument 0 or 1 selects which agreement it
 * opens.
 */
package com.melverix.mine.widget.pop

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.melverix.common.widget.pop.BaseCenterPop
import com.melverix.mine.R
import span.AgreementClickableSpan

class PrivacySelectTipPop(
    context: Context,
    val listener: ConfirmListener?
) : BaseCenterPop(context) {

    val popContext=context

    init {
        setupAgreementText()
    }

    private fun onSureClick(){
        // The listener is called before dismiss, while the popup is still showing.
        listener?.onConfirm()
        dismiss()
    }

    private fun onCancelClick(){
        dismiss()
    }

    override fun buildContentView(): View =createPopupById(R.layout.pop_privacy_select_tip)

    fun setupAgreementText() {
        val agreementView = findViewById<TextView>(R.id.tv_agreement)
        findViewById<View>(R.id.btn_sure).setOnClickListener { onSureClick() }
        findViewById<View>(R.id.btn_cancel).setOnClickListener { onCancelClick() }
        // Each bracketed title is 6 characters long, the two brackets plus four characters, which
        // is where the +6 span lengths below come from.
        val agreementText = "《用户协议》《隐私政策》"
        val spannableString = SpannableStringBuilder(agreementText)
        // 设置点击事件
        val startIndex = spannableString.toString().indexOf("《用户协议》", startIndex = 0, ignoreCase = false)
        // Despite its name, this is the start of the second title. In this text startIndex is 0
        // and this value is 6, so the spans cover 0 to 6 and 6 to 12.
        val endIndex = spannableString.toString().indexOf("《隐私政策》", startIndex = 0, ignoreCase = false)
        // 设置用户协议点击事件
        spannableString.setSpan(
            AgreementClickableSpan(context, 0),  // 0表示用户协议
            startIndex,
            startIndex + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置隐私政策点击事件
        spannableString.setSpan(
            AgreementClickableSpan(context, 1),  // 1表示隐私政策
            endIndex,
            endIndex + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        agreementView.text = spannableString
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans, so
        // the links would not respond.
        agreementView.movementMethod = LinkMovementMethod.getInstance()
    }

    interface ConfirmListener{
        fun onConfirm()
    }
}
