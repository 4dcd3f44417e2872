/*
 * Draws a divider 1 pixel tall below RecyclerView items in the cd8d8d8 colour. getItemOffsets
 * reserves dividerHeight at the bottom of every item, and onDraw paints a rectangle into that gap,
 * spanning the parent's width inside its horizontal padding.
 */
package com.melverix.trend.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melverix.trend.R;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private Paint mPaint;
    private Context mContext;


    public SpaceDecoration(Context context) {
        this.mContext = context;
        dividerHeight = 1;
        mPaint = new Paint();
        mPaint.setColor(mContext.getResources().getColor(R.color.cd8d8d8));


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the bottom gap, including the last one.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();


        // Stops before the last child, so no line is drawn under it. With 4 children, lines are
        // drawn under children 0, 1 and 2.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            // The line starts at the child's bottom edge and is dividerHeight tall, which fills
            // exactly the offset reserved in getItemOffsets.
            int top = child.getBottom();
            int bottom = top + dividerHeight;

            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
