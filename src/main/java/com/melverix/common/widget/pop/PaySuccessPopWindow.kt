/*
 * Builds a payment-success popup from pop_pay_sucess. Init looks up the description text, calls
 * setBackPressEnable(false) and makes the confirm button dismiss the popup. setCoinText then
 * writes the coin amount into the description.
 */
package com.melverix.common.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.melverix.common.R

class PaySuccessPopWindow(context: Context) : BaseCenterPop(context) {

    lateinit var mTvDesc: TextView

    init {
        initViews()
    }

    override fun buildContentView(): View {
        return createPopupById(R.layout.pop_pay_sucess)
    }

    fun initViews() {
        mTvDesc = findViewById(R.id.tv_desc)
        setBackPressEnable(false)
        findViewById<View>(R.id.tv_sure).setOnClickListener { dismiss() }
    }

    /**
     * Returns this so calls can be chained; update follows the text change.
     */
    fun setCoinText(coin: Int): PaySuccessPopWindow {
        mTvDesc.text = "+${coin}金币"
        update()
        return this
    }
}
