/*
 * RecyclerView that lists detail image URLs one per row. setImgList only stores the list, and
 * build, which must come after it, installs a vertical LinearLayoutManager and a
 * ShopDetailsInfoImgAdapter over that list.
 */
package com.wd.groupbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.ui.adapter.ShopDetailsInfoImgAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：商品详情图，一张一行</p>
 */
public class ImgListView extends RecyclerView {

    private List<String> mImgList = new ArrayList<>();

    public ImgListView(Context context) {
        super(context);
    }

    public ImgListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this so that build can be chained; a list set after build is not shown until build
     * runs again.
     */
    public ImgListView setImgList(List<String> imgList) {
        mImgList = imgList;
        return this;
    }

    public void build() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list moves with its outer scrolling parent instead of
        // scrolling on its own.
        setNestedScrollingEnabled(false);
        setAdapter(new ShopDetailsInfoImgAdapter(getContext(), mImgList));
    }
}
