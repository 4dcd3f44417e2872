/*
 * Spaces and paints dividers between the cells of a RecyclerView grid. getItemOffsets reserves a
 * gap of spacing pixels between columns and a dividerHeight strip under every row but the last.
 * onDraw then fills those gaps with the paint colour through drawDividers. Both paths rely on
 * getSpanCount2 for the column count and on isLastRow for the row test.
 */
package com.melverix.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridDividerItemDecoration(spacing: Int?, dividerHeight: Int?, @ColorInt color: Int?) : RecyclerView.ItemDecoration() {
    var spacing = 0
    var dividerHeight = 0
    var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    init {
        spacing?.let {
            this.spacing = it
        }
        dividerHeight?.let {
            this.dividerHeight = it
        }
        // A null colour becomes 0, which as an ARGB int is fully transparent, so the rectangles
        // still draw but show nothing.
        paint?.color = color ?: 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val currentIndex = params.viewLayoutPosition // 当前条目的索引
        val spanCount = getSpanCount2(parent) // spanCount
        val itemCount = parent.adapter?.itemCount ?: 0 // 总条目个数
        val isLastRow = isLastRow(parent, currentIndex, spanCount, itemCount)

        // 条目左右的间隔
        val allSpace = (spanCount - 1) * spacing / spanCount
        // allSpace is the width each cell gives up so all columns stay equal, and the column index
        // shifts that width from the right side to the left. With spanCount 3 and spacing 30,
        // allSpace is 20, so columns 0, 1 and 2 get left/right of 0/20, 10/10 and 20/0, leaving
        // 30-pixel gaps. This assumes each item takes one span, and integer division can drop a
        // pixel.
        val lSpace = (currentIndex % spanCount) * (spacing - allSpace)
        val rSpace = allSpace - lSpace
        outRect.set(lSpace, 0, rSpace, if (isLastRow) 0 else dividerHeight)
    }

    fun drawDividers(canvas: Canvas, view: RecyclerView) {
        val childCount = view.childCount//可见条目数
        //绘制每个条目的分割线
        for (i in 0 until childCount) {
            val childView = view.getChildAt(i)
            val layoutParams: ViewGroup.MarginLayoutParams = childView.layoutParams as RecyclerView.LayoutParams
            val spanCount = getSpanCount2(view) // spanCount
            // Here the row test uses the child's index among the attached views and the attached
            // count, not adapter positions.
            val isLastRow = isLastRow(view, i, spanCount, childCount)

            //条目下方的分割线
            var left = childView.left
            var top = childView.bottom + layoutParams.bottomMargin
            var right = childView.right
            var bottom = (childView.bottom + layoutParams.bottomMargin + dividerHeight)
            // On the last row bottom equals top, so the rectangle has zero height and nothing is
            // painted.
            if (isLastRow) {
                bottom = top
            }
            paint?.let { canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), it) }

            //条目右侧的分割线
            left = childView.right + layoutParams.rightMargin
            top = childView.top
            right = left + spacing
            // The right bar runs dividerHeight past the cell's bottom to fill the corner where it
            // meets the bottom bar; on the last row it stops at the cell's bottom.
            bottom = childView.bottom + dividerHeight
            if (isLastRow) {
                bottom = childView.bottom
            }
            paint?.let { canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), it) }
        }
    }

    //获取 spanCount，非网格布局返回 -1
    fun getSpanCount2(view: RecyclerView): Int {
        val layoutManager = view.layoutManager
        var spanCount = -1
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    fun isLastRow(view: RecyclerView, currentIndex: Int, spanCount: Int, itemCount: Int): Boolean {
        val layoutManager = view.layoutManager
        if (layoutManager is GridLayoutManager) {
            var childCount = itemCount // 总条目个数
            // Rounds the row count up: 7 items in 3 columns make 3 rows, so index 6 (row 3) is
            // last and index 5 (row 2) is not.
            childCount = childCount / spanCount + if (childCount % spanCount > 0) 1 else 0 // 总行数
            if (childCount == currentIndex / spanCount + 1) { // 计算出当前条目所在的行，判断是否是最后一行
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Flags only the items after the last full row: 7 items in 3 columns flag index 6,
                // while 6 items in 3 columns flag none.
                if (currentIndex >= itemCount - itemCount % spanCount) {
                    return true
                }
            } else {
                // In horizontal orientation this marks every spanCount-th item, such as indexes 2,
                // 5 and 8 when spanCount is 3.
                if ((currentIndex + 1) % spanCount == 0) {
                    return true
                }
            }
        }
        return false
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // onDraw runs before the children are drawn, so the bars sit beneath the item views and
        // show only through the reserved offsets.
        drawDividers(c, parent)
    }
}
