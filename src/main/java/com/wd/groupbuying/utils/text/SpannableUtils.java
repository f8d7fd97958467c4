/*
 * Colors part of a string by wrapping the text in a SpannableString that carries one foreground
 * color span.
 */
package com.wd.groupbuying.utils.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * <p>描述：文字部分变色</p>
 */
public class SpannableUtils {

    private static final SpannableUtils instance = new SpannableUtils();

    public static SpannableUtils getInstance() {
        return instance;
    }

    /**
     * 从start到end（不含）的文字设为color
     */
    public CharSequence setForegroundColorSpan(String text, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // For the text "¥19.9" with start 0 and end 1, only "¥" is colored. Indices outside the
        // text make setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
