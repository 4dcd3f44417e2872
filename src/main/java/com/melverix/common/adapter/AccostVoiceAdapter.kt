/*
 * Shows selectable voice greetings. Each row has a title, a duration label followed by a quote
 * mark, a check icon, and a voice bar whose width grows with the duration. The adapter also drives
 * the playing animation. setPlayingPosition stops the frame animation on the row stored in
 * selectedPosition, records the new position and starts the animation there. stopPlayingAnimation
 * stops the animation on the stored row. When getViewByPosition returns no view for a row, that
 * row is skipped.
 */
package com.melverix.common.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melverix.common.R
import com.melverix.common.entity.AccostPopList
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class AccostVoiceAdapter : BaseQuickAdapter<AccostPopList.AccostVoice, BaseViewHolder>(R.layout.item_accost_voice_pop) {

    /**
     * Stays -1 until setPlayingPosition first runs.
     */
    private var selectedPosition: Int = -1
    /**
     * Maps a duration to a bar width between minWidth and maxWidth. Zero or less gives minWidth, 1
     * to 8 follows an arctangent curve, and above 8 gives maxWidth. For example, with screenMin
     * 1000 (min 180, max 500), a duration of 5 gives 180 + 320 × atan(0.5) ≈ 328.
     */
    protected fun computeWidth(duration: Long): Int {
        val maxwidth = maxWidth
        val minwidth = minWidth

        var increatePartWidth: Int
        if (duration <= 0) {
            increatePartWidth = minwidth
        } else if (duration > 0 && duration <= 8) {
            increatePartWidth = (minwidth + (maxwidth - minwidth) * Math.atan(duration / 10.00)).toInt()
        } else {
            increatePartWidth = maxwidth
        }

        if (increatePartWidth < minwidth)
            increatePartWidth = minwidth
        else if (increatePartWidth > maxwidth)
            increatePartWidth = maxwidth

        return increatePartWidth

    }

    override fun convert(holder: BaseViewHolder, item: AccostPopList.AccostVoice) {
        holder.setText(R.id.content, item.title)
        val ll_voice = holder.getView<View>(R.id.ll_voice)
        holder.setText(R.id.tv_voice_time, item.time.toString()+"\"")
        val ivCheck: ImageView = holder!!.getView(R.id.iv_check)
        if (item.is_selected) {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_select)
        } else {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_unselect)
        }
        // Each bind resets iv_voice to the same background that stopAnimation restores, so a
        // reused row does not keep the animated drawable set by startAnimation.
        holder.setBackgroundResource(R.id.iv_voice, R.drawable.nim_audio_animation_list_left_white_3)
        // 设置语音长度
        val width = computeWidth(item.time.toLong())
        val layoutParams = ll_voice.layoutParams
        layoutParams.width = width
        ll_voice.layoutParams = layoutParams

    }

    protected val maxWidth: Int
        get() = (ScreenUtil.screenMin * 0.5).toInt()

    protected val minWidth: Int
        get() = (ScreenUtil.screenMin * 0.18).toInt()

    fun startAnimation(animationView: ImageView) {
        animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_white_left)
        val frameAnim = animationView.background
        if (frameAnim is AnimationDrawable) {
            frameAnim.start()
        }
    }

    fun setPlayingPosition(position: Int) {
        val lastPlayItemView = getViewByPosition(selectedPosition, R.id.iv_voice) as ImageView?
        if (lastPlayItemView != null) {  // 停止动画
            stopAnimation(lastPlayItemView)
        }
        selectedPosition = position
        val anim = getViewByPosition(position, R.id.iv_voice) as ImageView?
        if (anim != null) {
            startAnimation(anim)
        }

    }

    private fun stopAnimation(animationView: ImageView) {
        val frameAnim = animationView.background
        if (frameAnim is AnimationDrawable) {
            frameAnim.stop()
            animationView.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_audio_animation_list_left_white_3)
        }
    }

    fun stopPlayingAnimation() {
        val lastPlayItemView = getViewByPosition(selectedPosition, R.id.iv_voice) as ImageView?
        lastPlayItemView?.let { stopAnimation(it) }
    }
}
