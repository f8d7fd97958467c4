/*
 * Builds and shows an update prompt. The Builder collects the activity, update text, forced-update
 * flag and an optional DownloadListener, and create() passes the Builder to the private
 * constructor. onCreate then reads those values to fill the layout. Call showDialog rather than
 * show so that nothing is displayed over an activity that is finishing.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.utils.DownloadListener;

/**
 * <p>描述：版本更新弹窗：更新内容、立即更新；强制更新时没有"以后再说"</p>
 */
public class UpdataDialog extends Dialog {

    private Builder mBuilder;

    private UpdataDialog(Builder builder) {
        super(builder.mActivity);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_updata);
        TextView content = findViewById(R.id.updata_content);
        Button download = findViewById(R.id.updata_download);
        TextView cancel = findViewById(R.id.updata_cancel);
        content.setText(mBuilder.mContent);
        // With mMustUpdate true the cancel entry is GONE, which leaves download as the only
        // button.
        cancel.setVisibility(mBuilder.mMustUpdate ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        // Download closes the dialog first and then fires DownloadFile if a listener was set; with
        // no listener the click only dismisses.
        download.setOnClickListener(v -> {
            dismiss();
            if (mBuilder.mDownloadListener != null) {
                mBuilder.mDownloadListener.DownloadFile();
            }
        });
    }

    public void showDialog() {
        // Showing a dialog on an activity that is finishing can fail because its window is going
        // away, so the call is skipped in that case.
        if (!mBuilder.mActivity.isFinishing()) {
            show();
        }
    }

    public static class Builder {

        private Activity mActivity;
        private String mContent;
        private boolean mMustUpdate;
        private DownloadListener mDownloadListener;

        /**
         * @param content    更新内容
         * @param mustUpdate 是否强制更新
         */
        public Builder(Activity activity, String content, boolean mustUpdate) {
            mActivity = activity;
            mContent = content;
            mMustUpdate = mustUpdate;
        }

        /**
         * 点击立即更新
         */
        public Builder setBtnClick(DownloadListener downloadListener) {
            mDownloadListener = downloadListener;
            return this;
        }

        public UpdataDialog create() {
            return new UpdataDialog(this);
        }
    }
}
