/*
 * Shows download progress as a bar and a percentage text in a non-cancelable dialog built through
 * Builder. SetProgress may be called before or after the views exist, because the value is kept in
 * mProgress and applied in onCreate.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wd.groupbuying.R;

/**
 * <p>描述：下载进度弹窗</p>
 */
public class ProgressDialog extends Dialog {

    private Activity mActivity;
    private ProgressBar mProgressBar;
    private TextView mProgressText;
    private int mProgress = 0;

    /**
     * Private, so instances come only from Builder.create(); setCancelable(false) stops back-press
     * and outside-touch dismissal.
     */
    private ProgressDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        mProgressBar = findViewById(R.id.progress_bar);
        mProgressText = findViewById(R.id.progress_text);
        // Applies any progress set before the first show; an earlier SetProgress(40) shows 40%
        // here.
        SetProgress(mProgress);
    }

    public void showDialog() {
        // Skips show() when the activity is finishing, because adding a window for it would fail.
        if (!mActivity.isFinishing()) {
            show();
        }
    }

    /**
     * 设置下载进度 0-100
     */
    public void SetProgress(int progress) {
        mProgress = progress;
        // Views are null until onCreate runs, so only mProgress is updated before then.
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressText.setText("正在下载 " + progress + "%");
        }
    }

    public static class Builder {

        private Activity mActivity;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public ProgressDialog create() {
            return new ProgressDialog(mActivity);
        }
    }
}
