/*
 * Stacks a RotatePanView under a centered start image and turns a tap on that image into either an
 * invite callback or a draw request. A successful draw result gives the winning sector, from which
 * start builds a RotateAnimation of several full turns plus an offset; when it ends the result
 * goes to the listener. The start image is disabled from the tap and enabled again when the spin
 * ends, or on error, failure, network loss, empty data or a failed start.
 */
package com.wd.groupbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.groupbuying.http.api.persenter.impl.LotteryPImpl;
import com.wd.groupbuying.http.api.view.LotteryV;
import com.wd.groupbuying.ui.callback.OnLuckPanListener;
import com.wd.groupbuying.ui.dialog.InvitePersonDialog;

public class RotatePanLayout extends RelativeLayout {
    private RotatePanView mRotatePanView;
    private ImageView mCenterImg;
    private Context mContext;
    /**
     * Start and end angles of a spin; start() sets the end to the start plus the computed degree.
     */
    private float mFromDegrees = 0, mToDegrees = 0;
    private boolean isLottery;//是否开始
    private OnLuckPanListener mOnLuckPanListener;
    private Luck_PanLotteryBean.LotteryBean mLotteryBean;
    private InvitePersonDialog mInvitePersonDialog;

    public RotatePanLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RotatePanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public RotatePanLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }


    private void init() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRotatePanView = new RotatePanView(mContext);
        addView(mRotatePanView, params);

        LayoutParams paramCenter = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramCenter.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCenterImg = new ImageView(mContext);
        mCenterImg.setImageResource(R.mipmap.free_draw_start_img);
        addView(mCenterImg, paramCenter);

        mCenterImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When drawing is not allowed the tap asks the listener to invite instead; the
                // listener must be set before the first tap.
                if (!isLottery) {
                    mOnLuckPanListener.onInvite();
                } else {
                    // Disabled from the tap on, so a second tap sends no second draw; enabled again
                    // when the spin ends or no spin comes.
                    mCenterImg.setEnabled(false);
                    luckPanLottery();
                }
            }
        });
    }

    public void setOnLuckPanListener(OnLuckPanListener onLuckPanListener) {
        this.mOnLuckPanListener = onLuckPanListener;
    }

    public void setLottery(boolean lottery) {
        isLottery = lottery;
    }

    private void start() {
        // Pivot at the wheel's middle, so the wheel spins in place.
        float pivotX = mRotatePanView.getWidth() / 2.0f;
        float pivotY = mRotatePanView.getHeight() / 2.0f;
        //达到中奖的位置，前面几圈不能旋转到中奖位置，按照总圈数为3圈，总共1080，每一份为360，共三份，找到对应位置再加剩下的角度计算
        //必须给它一个初始旋转状态
        RotateAnimation animation;
        int duration;
        float degree;

        // Position comes from the winning sector id and must be 1 to 8 here, since get(position -
        // 1) below throws outside that range; luckPanLottery's catch then re-enables the start
        // image. Duration: below 4 it is 2000 ms, else position / 2 * 1000 with integer division,
        // so 5 gives 2000 and 6 gives 3000.
        int position = mLotteryBean != null ? mLotteryBean.getWinWheelId() : 0;
        if (position < 4) {
            duration = 2000;
        } else {
            duration = (position / 2 * 1000);
        }
        // Worked case with 8 sectors of 45 degrees: position 5 gives 1800 plus (225 - 90) = 1935
        // degrees; position 2 gives 1080 plus (90 - 90) = 1080.
        float circles = position < 3 ? 1080.0f : position * 360;
        degree = circles + (mRotatePanView.getRotationAngle().get(position - 1) - mRotatePanView.getRotationAngle().get(1));
        mToDegrees = mFromDegrees + degree;
        animation = new RotateAnimation(mFromDegrees, mToDegrees, pivotX, pivotY);
        animation.setDuration(duration);
        // Keeps the wheel at its final angle after the animation instead of snapping back.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mCenterImg.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCenterImg.setEnabled(true);
                // The listener gets the same bean that chose the position.
                mOnLuckPanListener.onLotteryEnd(mLotteryBean);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mRotatePanView.startAnimation(animation);
    }

    /**
     * 幸运大转盘抽奖
     */
    private void luckPanLottery() {
        // A result with data starts the spin; empty data, an exception from start, error, failure
        // or lost network re-enable the image, and only onError also tells the listener.
        LotteryPImpl luckPanP = new LotteryPImpl(new LotteryV() {
            @Override
            public void onSuccess(Luck_PanLotteryBean luckPanLotteryBean) {
                if (luckPanLotteryBean.getData() != null) {
                    mLotteryBean = luckPanLotteryBean.getData();
                    try {
                        start();
                    } catch (Exception e) {
                        mCenterImg.setEnabled(true);
                    }
                } else {
                    mCenterImg.setEnabled(true);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                mCenterImg.setEnabled(true);
                mOnLuckPanListener.Nofication();
            }

            @Override
            public void onVerification(String tokenState) {
            }

            @Override
            public void onFailure(String error) {
                mCenterImg.setEnabled(true);
            }

            @Override
            public void onNetworkDisable() {
                mCenterImg.setEnabled(true);
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFinish() {
            }
        });
        // Sends the draw request; results come back through the LotteryV callbacks above.
        luckPanP.onLuckPanLottery();
    }
}
