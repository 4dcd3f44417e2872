/*
 * Adds grid spacing for single-span cells: 8dp on top, 20dp on the outer edge and 5dp on the inner
 * edge, which gives two columns. Wider cells get the default offsets. Layout managers other than
 * GridLayoutManager get none.
 */
package com.melverix.common.help;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ItemHomeDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The cast relies on a grid layout manager, which the instanceof check above
            // guarantees.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // 每个图片的间距
            if (layoutParams.getSpanSize() == 1) {
                outRect.top = SizeUtils.dp2px(8);
                // Span index 0 (left) gets 20dp left and 5dp right, and index 1 gets the mirror,
                // leaving a 10dp gap between the columns. Any further even index is treated as a
                // left cell.
                if (layoutParams.getSpanIndex() % 2 == 0) {
                    outRect.left = SizeUtils.dp2px(20);
                    outRect.right = SizeUtils.dp2px(5);
                } else {
                    outRect.left = SizeUtils.dp2px(5);
                    outRect.right = SizeUtils.dp2px(20);
                }
            } else {
                super.getItemOffsets(outRect, view, parent, state);
            }
        }
    }
}
