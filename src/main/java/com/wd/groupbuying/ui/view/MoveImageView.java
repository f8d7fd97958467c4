/*
 * Row of overlapping round avatars, followed by an optional "..." and a hint text. The fluent
 * setters only store settings. build removes every child and recreates the row from those
 * settings, so it must run after the setters and again after any change.
 */
package com.wd.groupbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wd.groupbuying.R;
import com.wd.groupbuying.utils.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：参与用户的头像（叠在一起显示）加上提示文字，如 "N人已参与"</p>
 */
public class MoveImageView extends LinearLayout {

    private int maxShowIcon = 6;// 最多显示几个头像
    private int imgSize = 20;// 头像大小 dp
    private boolean isOver = false;// 超出最多个数时显示 "..."
    private boolean isShowHint = true;
    private String hint = "";
    /**
     * Total number of participants; it is compared with maxShowIcon only to decide on the "...",
     * whatever the number of URLs.
     */
    private int userCount = 0;
    /**
     * Never null, because setImageUrl replaces null with an empty list.
     */
    private List<String> imageUrl = new ArrayList<>();

    public MoveImageView(Context context) {
        this(context, null);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public MoveImageView setMaxShowIcon(int maxShowIcon) {
        this.maxShowIcon = maxShowIcon;
        return this;
    }

    public MoveImageView setImgSize(int imgSize) {
        this.imgSize = imgSize;
        return this;
    }

    public MoveImageView setOver(boolean over) {
        this.isOver = over;
        return this;
    }

    public MoveImageView setIsShowHint(boolean isShowHint) {
        this.isShowHint = isShowHint;
        return this;
    }

    public MoveImageView setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public MoveImageView setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public MoveImageView setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl == null ? new ArrayList<>() : imageUrl;
        return this;
    }

    /**
     * 按设置重新生成头像和提示
     */
    public void build() {
        removeAllViews();
        int size = dp(imgSize);
        // Shows at most maxShowIcon avatars: 10 URLs with a limit of 6 give 6 avatars, and 3 URLs
        // give 3.
        int count = Math.min(maxShowIcon, imageUrl.size());
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                // The negative margin slides each avatar after the first over its left neighbour
                // by a third of its width. At 20 dp and density 3, size is 60 px and the margin is
                // -20 px.
                params.leftMargin = -size / 3;// 头像叠在一起
            }
            // The local icon fills the slot before Glide finishes. The placeholder and error image
            // are the same icon, so a URL that fails leaves it showing.
            imageView.setImageResource(R.mipmap.invite_icon);
            addView(imageView, params);
            Glide.with(getContext())
                    .load(imageUrl.get(i))
                    .placeholder(R.mipmap.invite_icon)
                    .error(R.mipmap.invite_icon)
                    .bitmapTransform(new GlideCircleTransform(getContext()))
                    .into(imageView);
        }
        // Needs both conditions: with isOver true and userCount 8 against a limit of 6, "..." is
        // added; with isOver false it never appears.
        if (isOver && userCount > maxShowIcon) {
            TextView more = new TextView(getContext());
            more.setText("...");
            addView(more);
        }
        // The hint view is added whenever isShowHint is true, whatever its text.
        if (isShowHint) {
            TextView hintView = new TextView(getContext());
            hintView.setText(hint);
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(4);
            addView(hintView, params);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density and truncates the fraction: 4 dp at
        // density 2.625 is 10.5, which becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
