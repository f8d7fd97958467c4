/*
 * Shows a web page whose title and address arrive in a sticky WebEvent. initData configures the
 * bound WebView, and the main-thread subscriber then writes the title and loads the URL into it.
 */
package com.wd.groupbuying.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.WebEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：网页，显示WebEvent带来的网页和标题</p>
 */
@BindEventBus
public class WebActivity extends BaseAppCompatActivity {

    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        super.initData();
        //网页在本页面内打开
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Uses the bound views directly, so they must already be bound when the sticky event is
     * delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWebEvent(WebEvent event) {
        webTitle.setText(event.getTitle());
        webView.loadUrl(event.getUrl());
    }
}
