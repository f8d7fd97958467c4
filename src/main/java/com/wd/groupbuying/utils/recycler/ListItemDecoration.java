/*
 * Adds a fixed margin on all four sides of each list row, except rows whose adapter position is
 * below start. The margins are set through chained setters before the decoration is added.
 * RecyclerView calls getItemOffsets for each child it lays out.
 */
package com.wd.groupbuying.utils.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：列表间距，从第 start 个位置开始给每一项加上设置的间距</p>
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int topSpace;
    private int rightSpace;
    private int bottomSpace;
    private int start;

    public ListItemDecoration setLeftSpace(int leftSpace) {
        this.leftSpace = leftSpace;
        return this;
    }

    public ListItemDecoration setTopSpace(int topSpace) {
        this.topSpace = topSpace;
        return this;
    }

    public ListItemDecoration setRightSpace(int rightSpace) {
        this.rightSpace = rightSpace;
        return this;
    }

    public ListItemDecoration setBottomSpace(int bottomSpace) {
        this.bottomSpace = bottomSpace;
        return this;
    }

    /**
     * Positions before start (a header) get no space.
     */
    public void setStart(int start) {
        this.start = start;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With start 1, position 0 (a header) gets zero offsets and every later row gets all four
        // spaces. A view being removed reports NO_POSITION (-1), so it also gets zero offsets
        // whenever start is 0 or more.
        if (parent.getChildAdapterPosition(view) < start) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(leftSpace, topSpace, rightSpace, bottomSpace);
    }
}
