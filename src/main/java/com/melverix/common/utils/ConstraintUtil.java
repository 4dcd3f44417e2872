/*
 * Edits a ConstraintLayout's constraints in code as a chain: begin snapshots the layout's current
 * constraints, the builder methods change that snapshot, and commit applies it. Nothing changes on
 * screen until commit.
 */
package com.melverix.common.utils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * 在代码里改 ConstraintLayout 的约束：begin() 后设置，commit() 生效
 */
public class ConstraintUtil {

    private final ConstraintLayout layout;

    public ConstraintUtil(ConstraintLayout layout) {
        this.layout = layout;
    }

    public ConstraintBegin begin() {
        ConstraintSet set = new ConstraintSet();
        // Cloning keeps every constraint not touched in the chain. Each begin takes a fresh
        // snapshot, so an uncommitted chain is simply lost.
        set.clone(layout);
        return new ConstraintBegin(set);
    }

    public class ConstraintBegin {
        private final ConstraintSet set;

        ConstraintBegin(ConstraintSet set) {
            this.set = set;
        }

        /**
         * viewId 的左边对齐 targetId 的左边
         */
        public ConstraintBegin Left_toLeftOf(int viewId, int targetId) {
            set.connect(viewId, ConstraintSet.LEFT, targetId, ConstraintSet.LEFT);
            return this;
        }

        /**
         * viewId 的顶部接在 targetId 的底部
         */
        public ConstraintBegin Top_toBottomOf(int viewId, int targetId) {
            set.connect(viewId, ConstraintSet.TOP, targetId, ConstraintSet.BOTTOM);
            return this;
        }

        public ConstraintBegin setMarginTop(int viewId, int margin) {
            // The margin is in pixels, as ConstraintSet expects.
            set.setMargin(viewId, ConstraintSet.TOP, margin);
            return this;
        }

        public void commit() {
            set.applyTo(layout);
        }
    }
}
