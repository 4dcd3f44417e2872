/*
 * Custom tab card that inflates layout_home_top_tab_view into itself and binds a HomeTopTabBean to
 * it. The texts are always set, while the background image and SVGA animation are set only when
 * their values are non-null. Every constructor runs init, which fills the lateinit view fields and
 * the parser, so setData works only after construction. The animation is decoded from the assets
 * folder and reaches the view through a completion callback. A decode error is ignored and leaves
 * the previous drawable in place.
 */
package com.melverix.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverix.common.base.BaseApplication
import com.melverix.home.R
import com.melverix.home.entity.HomeTopTabBean
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable

class HomeTopTabView : ConstraintLayout {
    private lateinit var context: Context
    private lateinit var bgFrame: ImageView
    private lateinit var titleTv: TextView
    private lateinit var descTv: TextView
    private lateinit var svgaView: SVGAImageView
    private lateinit var svgaParser: SVGAParser

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        this.context = context
        inflate(context, R.layout.layout_home_top_tab_view, this)
        bgFrame = findViewById(R.id.bg_frame)
        titleTv = findViewById(R.id.tv_content)
        descTv = findViewById(R.id.tv_desc)
        svgaView = findViewById(R.id.svg_image_view)
        svgaParser = SVGAParser(BaseApplication.getInstance())
    }

    fun setData(data: HomeTopTabBean) {
        titleTv.text = data.titleStr
        descTv.text = data.descStr
        // A null bgResId keeps whatever image was set before, either from the layout or from an
        // earlier setData.
        data.bgResId?.let { bgFrame.setImageResource(it) }
        data.animationResName?.let {
            svgaParser.decodeFromAssets(it, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svgaView.setImageDrawable(drawable)
                    // Playback starts only once the decoded drawable is installed, so it may begin
                    // after setData returns.
                    svgaView.startAnimation()

                }

                override fun onError() {
                }
            }, null)
        }
    }
}
