/*
 * Callback pair reporting whether an item is being dragged and whether releasing it would delete
 * it.
 */
package com.melverix.trend.other;

public interface DragListener {

    /**
     * 释放删除
     * */
    void deleteState(boolean isDelete);

    /**
     *  拖拽状态
     * */
    void dragState(boolean isDrag);

}
