/*
 * A bottom popup that lists ChatTipWordBean words and reports the one the user taps. The init
 * block runs initViews. initViews looks up UserProviderService through ARouter, makes the close
 * button dismiss the popup, and fills the recycler view with a TopicLibAdapter over the same list.
 * A tap passes data[position] to the optional listener and then dismisses the popup.
 * buildContentView supplies the popup's layout.
 */
package com.melverix.chat.widget.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melverix.chat.R
import com.melverix.common.entity.ChatTipWordBean
import com.melverix.common.iservice.UserProviderService
import com.melverix.common.widget.pop.BaseBottomPop

class ChatTopicLibPop(private val mContext: Context, private var data: ArrayList<ChatTipWordBean>, private var listener: OnWordSelectListener?) : BaseBottomPop(mContext), View.OnClickListener {

    var userProviderService: UserProviderService? = null
    private lateinit var mRecyclerView: RecyclerView

    init {
        initViews()
    }

    fun initViews() {
        userProviderService = ARouter.getInstance().navigation(UserProviderService::class.java)
        findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
        mRecyclerView = findViewById<View>(R.id.recycler_view) as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        //初始化适配器
        val accostVoiceAdapter: TopicLibAdapter = TopicLibAdapter(data)
        // The adapter and this handler share one data list, so position indexes straight into it.
        // With a null listener, a tap only dismisses the popup.
        accostVoiceAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            listener?.onWordSelected(data[position])
            dismiss()
        }
        mRecyclerView.adapter = accostVoiceAdapter
    }

    override fun buildContentView(): View {
        val parentView = createPopupById(R.layout.pop_chat_topic_lib)
        return parentView
    }

    override fun onClick(v: View?) {
    }

    /**
     * Receives the chosen word; it is called before the popup is dismissed.
     */
    interface OnWordSelectListener {
        fun onWordSelected(tipWordBean: ChatTipWordBean)
    }

    class TopicLibAdapter(data: ArrayList<ChatTipWordBean>) : BaseQuickAdapter<ChatTipWordBean, BaseViewHolder>(R.layout.item_topic_lib_layout, data) {
        override fun convert(baseViewHolder: BaseViewHolder, item: ChatTipWordBean) {
            baseViewHolder.setText(R.id.tv_title, item.word)
        }
    }
}
