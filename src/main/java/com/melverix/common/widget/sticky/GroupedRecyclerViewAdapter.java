/*
 * Flattens groups into one RecyclerView list. locate maps each position to a group and a row
 * inside it. getItemViewType and onBindViewHolder then treat row 0 as the header when headers are
 * enabled, the next getChildCount rows as children and any row after them as the footer.
 * Subclasses supply the counts, layouts and binding, and every mapping call walks the groups from
 * the start.
 */
package com.melverix.common.widget.sticky;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表：each group is a header row (getGroupLayout), its child rows (getChildLayout) and a
 * footer row (the group layout too), header and footer only where enabled. Subclasses give the
 * counts and bind the rows by group and child position.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Child view types from getChildViewType must differ from these two values, or those rows are
     * inflated from the group layout.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;

    public final Context context;

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract boolean isGroupHeaderEnabled(int groupPosition);

    public abstract boolean isGroupFooterEnabled(int groupPosition);

    public abstract int getGroupLayout(int groupPosition);

    public abstract int getChildLayout(int viewType);

    public abstract int getChildViewType(int childPosition);

    public abstract void onBindGroupHeader(BaseViewHolder holder, int groupPosition);

    public abstract void onBindGroupFooter(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Rows of one group: header, children, footer. */
    public final int countGroupItems(int groupPosition) {
        // A group with a header, 2 children and no footer gives 3.
        return (isGroupHeaderEnabled(groupPosition) ? 1 : 0) + getChildCount(groupPosition)
                + (isGroupFooterEnabled(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItems(i);
        }
        return count;
    }

    /**
     * Which group the adapter position falls in, and where inside it: {group, row in group}.
     */
    public final int[] locate(int position) {
        // Example: group 0 has 3 rows and group 1 has 3. Position 4 passes group 0 (start 0, size
        // 3), then falls in group 1 with start 3, giving {1, 1}.
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int size = countGroupItems(group);
            if (position < start + size) {
                return new int[]{group, position - start};
            }
            start += size;
        }
        // Returned only for a position past the last row.
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = locate(position);
        int group = place[0];
        int row = place[1];
        if (isGroupHeaderEnabled(group)) {
            if (row == 0) {
                return TYPE_HEADER;
            }
            // Drops the header so that row becomes the child index; with a header, row 1 is child
            // 0.
            row--;
        }
        if (row < getChildCount(group)) {
            // The type depends only on the child position, so child 0 of every group gets the same
            // type.
            return getChildViewType(row);
        }
        // Rows beyond the children are footers. With a header, 1 child and a footer, row 2 becomes
        // child index 1, which is not below 1, so it is the footer.
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header and footer layouts are the group layout of the first group that has them.
        int layout;
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // Every header and footer is inflated from group 0's layout, whichever group it
            // belongs to.
            layout = getGroupLayout(0);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] place = locate(position);
        int group = place[0];
        int row = place[1];
        // Mirrors getItemViewType so that the binder chosen matches the row's type.
        if (isGroupHeaderEnabled(group)) {
            if (row == 0) {
                onBindGroupHeader(holder, group);
                return;
            }
            row--;
        }
        if (row < getChildCount(group)) {
            onBindChildViewHolder(holder, group, row);
        } else {
            onBindGroupFooter(holder, group);
        }
    }
}
