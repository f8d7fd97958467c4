/*
 * Horizontal row of four equal-width labels ("10%", "20%", "30%", "不补贴") that report the tapped
 * index to a listener. The constructors add nothing; labels appear only when buid() runs, which
 * clears old ones first. Typical use chains the setter: setOnMenuItemClickListener(l).buid().
 */
package com.wd.groupbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.utils.color.ColorUtils;

public class SubsidyMenuLayout extends LinearLayout {

    private Context mContext;

    private OnMenuItemClickListener onMenuItemClickListener;
    private String mMenu[] = {"10%", "20%", "30%", "不补贴"};
    private int mMargin, mTextSize;

    public SubsidyMenuLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public SubsidyMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public SubsidyMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    private void init() {
        mMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_6);
        mTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < mMenu.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(mMenu[i]);
            textView.setTextSize(mTextSize);
            textView.setTextColor(ColorUtils.WHITE);
            textView.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row evenly among the four labels, each with equal
            // side margins.
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setBackgroundResource(R.drawable.subsidy_text_bg);
            params.weight = 1;
            params.setMargins(mMargin, 0, mMargin, 0);
            // Copy of i for the click listener: index 0 to 3 in the order of mMenu.
            final int index = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before any label is tapped.
                    onMenuItemClickListener.onItemClick(index);
                }
            });
            addView(textView, params);
        }
    }

    /**
     * Returns this so buid() can follow in one chain.
     */
    public SubsidyMenuLayout setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
        return this;
    }

    public void buid(){
        // Clearing first keeps repeated calls from stacking duplicate labels.
        removeAllViews();
        init();
    }

    public interface OnMenuItemClickListener {

        void onItemClick(int position);
    }
}
