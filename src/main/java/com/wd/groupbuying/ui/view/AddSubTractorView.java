/*
 * Horizontal quantity stepper built in code from three TextViews: minus, count and plus. Clicks go
 * through changeCount, which updates the shown number and then notifies the listener. setNumber
 * only updates the number, so callers can set the value without triggering a callback back to
 * themselves. The count starts at 1, and the minus button does nothing at 1.
 */
package com.wd.groupbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.callback.OnAddSubTractorListener;
import com.wd.groupbuying.utils.color.ColorUtils;

/**
 * <p>描述：加减数量控件（最少为1）</p>
 */
public class AddSubTractorView extends LinearLayout {

    private TextView minusView, countView, plusView;
    /**
     * setNumber stores any value as given, so the lower bound of 1 is kept only by the minus
     * click.
     */
    private int count = 1;
    private OnAddSubTractorListener mOnAddSubTractorListener;

    public AddSubTractorView(Context context) {
        this(context, null);
    }

    public AddSubTractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One dp_30 size sets the button widths and every view's height. The count view is 1.5
        // times as wide: if the size resolves to 90 px, the count view is 135 px wide.
        int size = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
        minusView = newText(context, "-", size);
        countView = newText(context, String.valueOf(count), size * 3 / 2);
        plusView = newText(context, "+", size);
        addView(minusView);
        addView(countView);
        addView(plusView);
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of 1 the click is ignored and no callback is sent.
                if (count > 1) {
                    changeCount(count - 1);
                }
            }
        });
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit; each click adds exactly 1.
                changeCount(count + 1);
            }
        });
    }

    private TextView newText(Context context, String text, int width) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ColorUtils.BLACK_333333);
        textView.setLayoutParams(new LayoutParams(width, context.getResources().getDimensionPixelSize(R.dimen.dp_30)));
        return textView;
    }

    //用户点击加减：改变数量并回调
    private void changeCount(int num) {
        setNumber(num);
        if (mOnAddSubTractorListener != null) {
            // Passes count after setNumber has run, so the listener sees the new value.
            mOnAddSubTractorListener.onNumChanged(count);
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * 只改变显示的数量，不回调
     */
    public void setNumber(int num) {
        count = num;
        countView.setText(String.valueOf(num));
    }

    /**
     * Passing null removes the listener, since changeCount checks for null before calling it.
     */
    public void setOnAddSubTractorListener(OnAddSubTractorListener onAddSubTractorListener) {
        mOnAddSubTractorListener = onAddSubTractorListener;
    }
}
