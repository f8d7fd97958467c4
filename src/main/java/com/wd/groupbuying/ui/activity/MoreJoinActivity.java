/*
 * Shows an item's image, name and commander id from the extras ShopImage, ShopName and CommandId.
 * Below them it lists the usernames of the players in a sticky Detail_ShopBean. Two sticky
 * subscribers store the shop detail and a MoreJoinPlayerEvent in fields. initData reads the shop
 * detail once, so the player list is filled only if that detail was stored before initData ran.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;

import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.bean.Player_ItemBean;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.MoreJoinPlayerEvent;
import com.wd.groupbuying.utils.glide.GlideManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：更多参与人（由商品详情带入商品图 ShopImage、商品名 ShopName、团长id CommandId）</p>
 */
@BindEventBus
public class MoreJoinActivity extends BaseAppCompatActivity {

    /**
     * The latest sticky shop detail; it is null until one is delivered and is not removed from the
     * bus in this class.
     */
    private Detail_ShopBean mDetail_ShopBean;
    private MoreJoinPlayerEvent mMoreJoinPlayerEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_join;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShopDetail(Detail_ShopBean detail_shopBean) {
        mDetail_ShopBean = detail_shopBean;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMoreJoinPlayer(MoreJoinPlayerEvent moreJoinPlayerEvent) {
        mMoreJoinPlayerEvent = moreJoinPlayerEvent;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitle("参与的人");
        // The image load is skipped when ShopImage is missing; the extra is appended to a fixed
        // base address, so it is expected to be a relative path.
        if (getIntent().getStringExtra("ShopImage") != null) {
            GlideManager.getInstance().loadImgAnim(this, "https://image.shop.example/" + getIntent().getStringExtra("ShopImage"), findViewById(R.id.more_join_img));
        }
        ((TextView) findViewById(R.id.more_join_shop)).setText(getIntent().getStringExtra("ShopName"));
        ((TextView) findViewById(R.id.more_join_commander)).setText("团长：" + getIntent().getIntExtra("CommandId", 0));
        //参与的人
        StringBuilder players = new StringBuilder();
        // Each level is checked because the detail may be absent or partly filled; any null leaves
        // the players text empty.
        if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null && mDetail_ShopBean.getData().getPlayerList() != null) {
            for (Player_ItemBean player : mDetail_ShopBean.getData().getPlayerList()) {
                // One name per line with a trailing newline: players A and B give A\nB\n.
                players.append(player.getUserName()).append("\n");
            }
        }
        ((TextView) findViewById(R.id.more_join_players)).setText(players.toString());
    }

    /**
     * White status bar and title bar, a black back arrow that finishes the activity, and a dark
     * grey title.
     */
    private void initTitle(String title) {
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        findViewById(R.id.title_root).setBackgroundColor(ColorUtils.WHITE);
        ((ImageButton) findViewById(R.id.title_cancel)).setImageResource(R.mipmap.arrow_left_black);
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText(title);
        ((TextView) findViewById(R.id.title_text)).setTextColor(ColorUtils.BLACK_333333);
    }
}
