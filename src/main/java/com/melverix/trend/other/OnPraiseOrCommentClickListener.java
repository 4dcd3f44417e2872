/*
 * Callbacks for praise, comment and delete actions on list items by position, plus a click on the
 * top background.
 */
package com.melverix.trend.other;

public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);
    void onCommentClick(int position);
    void onDeleteItem(String pos,int position);
    void onClickFrendCircleTopBg();
}
