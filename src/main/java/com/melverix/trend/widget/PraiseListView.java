/*
 * Shows a list of LikeListBean users as one line of text: a heart image, then each user name as a
 * clickable span, with commas between names. setDatas stores the list and rebuilds the text
 * through refreshText. Tapping a name passes that item's list index to the OnItemClickListener2.
 * The name color and pressed color come from XML attributes read in the constructors.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.melverix.trend.R;
import com.melverix.trend.entity.LikeListBean;
import com.melverix.trend.other.CircleMovementMethod;
import com.melverix.trend.other.SpannableClickable;

import java.util.List;

public class PraiseListView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Given to each name's SpannableClickable; it stays 0 when the Context-only constructor is
     * used, because that constructor skips readAttributes.
     */
    public int itemColor;
    public int itemSelectorColor;
    public List<LikeListBean> datas;
    public OnItemClickListener2 itemClickListener;

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);

    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public List<LikeListBean> getDatas() {
        return datas;
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);

        // The finally block recycles the TypedArray even if a color lookup throws; an attribute
        // left unset in XML falls back to a color resource.
        try {
            itemColor = a.getColor(R.styleable.PraiseListView_item_color, getResources().getColor(R.color.c697A9F));
            itemSelectorColor = a.getColor(R.styleable.PraiseListView_item_selector_color,getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            a.recycle();
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void refreshText() {
        // When datas is null or empty the empty builder is still applied, so the view shows no
        // heart and no text.
        SpannableStringBuilder finalBuilder = new SpannableStringBuilder();
        if (datas != null && datas.size() > 0) {
            finalBuilder.append(createHeartIcon());
            // A comma follows every non-null item except the one at the last index, and a click
            // reports the index i; items A, B, C give the heart then "A,B,C".
            for (int i = 0; i < datas.size(); i++) {
                LikeListBean data = datas.get(i);
                if (data != null) {
                    finalBuilder.append(createClickableName(data.getUser_name(), i));
                    if(i != datas.size()-1){
                        finalBuilder.append(",");
                    }
                }
            }
        }
        this.setText(finalBuilder);
        // Clickable spans react to touches only once a movement method is installed, so one is set
        // after each rebuild.
        setMovementMethod(new CircleMovementMethod(itemSelectorColor));
    }

    @NonNull
    public final SpannableString createClickableName(String showName, final int position) {
        SpannableString spannableString = new SpannableString(showName);
        SpannableClickable clickable = new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {

                // The listener is read at click time, so setOnItemClickListener may be called
                // before or after setDatas.
                if (itemClickListener != null)
                    itemClickListener.onClick(position);
            }
        };
        spannableString.setSpan(clickable, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final SpannableString createHeartIcon() {
        // The ImageSpan covers only the first space, so the second space stays as a gap before the
        // first name.
        SpannableString imageSpannableString = new SpannableString("  ");
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.heart_drawable_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        imageSpannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return imageSpannableString;
    }

    /**
     * Later changes to the list appear only after another refreshText.
     */
    public void setDatas(List<LikeListBean> datas) {
        this.datas = datas;
        refreshText();
    }

    public OnItemClickListener2 getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener2 {
        void onClick(int pos);
    }
}
