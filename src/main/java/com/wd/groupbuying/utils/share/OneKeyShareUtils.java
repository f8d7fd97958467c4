/*
 * Turns a ShareInfo into one of four actions, chosen by its platform string: a QQ share, a WeChat
 * mini program card sent to a chat, a WeChat webpage posted to Moments, or the listener's
 * onShareMy. Both WeChat paths build a WXMediaMessage and pass it to sendWithThumb. sendWithThumb
 * fetches the share image through BitmapUtils, shrinks it into the thumbnail and only then sends
 * the request. Only the QQ path reports success, error or cancel to the ShareListener; the WeChat
 * methods never receive the listener. All calls go through one lazily created instance, and that
 * instance passes its single ImgHandler to every image fetch.
 */
package com.wd.groupbuying.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.groupbuying.R;
import com.wd.groupbuying.utils.bitmap.BitmapUtils;
import com.wd.groupbuying.utils.log.LogUtils;

/**
 * Sends a ShareInfo to QQ, a WeChat chat or WeChat Moments, or calls the "my" callback, chosen by
 * its platform string.
 */
public class OneKeyShareUtils {

    /**
     * The Handler is created when the singleton is constructed. A no-argument Handler binds to the
     * Looper of the thread that creates it, so the first getInstance call must come from a thread
     * that has a Looper.
     */
    private ImgHandler mImgHandler = new ImgHandler();

    /**
     * These four values are matched against ShareInfo.getPlatform in shareShow.
     */
    public final static String SHARE_QQ = "share_qq";

    public final static String SHARE_WX = "share_wx";

    public final static String SHARE_MY = "share_my";

    public final static String SHARE_WX_MOMENTS = "share_wx_moments";

    //获取实例对象
    private static OneKeyShareUtils mInstance;

    //懒加载模式
    public static OneKeyShareUtils getInstance() {
        if (mInstance == null) {
            synchronized (OneKeyShareUtils.class) { // 两次判空，保证线程安全
                if (mInstance == null) {
                    mInstance = new OneKeyShareUtils();
                }
            }
        }
        return mInstance;
    }

    private OneKeyShareUtils() {
    }

    /**
     * 分享窗口被点击
     * @param activity
     * @param shareInfo
     * @param shareListener
     */
    public void shareShow(Activity activity,ShareInfo shareInfo, ShareListener shareListener){


        // The platform string is first mapped to a number. For example, "share_wx_moments" gives
        // 3, which calls ShareCircle. A string that matches none of the four keeps -1, so the
        // second switch does nothing and the listener is never called. A null platform makes the
        // string switch throw NullPointerException.
        int chooseType = -1;
        switch (shareInfo.getPlatform()){
            case SHARE_QQ:
                chooseType = 1;
                break;
            case SHARE_WX:
                chooseType = 2;
                break;
            case SHARE_WX_MOMENTS:
                chooseType = 3;
                break;
            case SHARE_MY:
                chooseType = 0;
                break;
        }

        switch (chooseType){
            case 1:
                shareQQ(activity,shareInfo,shareListener);
                break;
            case 2:
                shareWX(activity,shareInfo);
                break;
            case 3:
                ShareCircle(activity,shareInfo);
                break;
            case 0:
                // SHARE_MY sends nothing to any platform; it only hands control back to the caller
                // through the listener.
                shareListener.onShareMy();
                break;
        }
    }

    /**
     * 创建腾讯实例
     * @param activity
     * @param shareInfo
     */
    private void shareQQ(final Activity activity,ShareInfo shareInfo, final ShareListener shareListener){
        // A new Tencent instance is created on every QQ share, using the app id from resources and
        // the app's file provider authority.
        Tencent tencent = Tencent.createInstance(activity.getString(R.string.qq_appId),activity.getApplicationContext(),"com.wd.groupbuying.fileprovider");
        //分享类型
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareInfo.getTitle());
        // isRed chooses the summary: the ShareInfo content when true, otherwise a fixed
        // promotional text. shareWX applies the same rule to the card title.
        if (shareInfo.isRed()){
            params.putString("summary", shareInfo.getContent());
        }else {
            params.putString("summary", "零花钱去抢购！"+"抢购越多获得赠品几率越大！"); //长信息
        }

        params.putString("targetUrl", shareInfo.getUrl());
        params.putString("imageUrl", shareInfo.getImgUrl());//分享的图片URL
        params.putString("cflag", "其它附加功能");


        // The SDK outcomes map to the ShareListener, each tagged SHARE_QQ. onWarning only logs, so
        // the listener hears nothing in that case.
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                LogUtils.d("gtt_tag","onComplete()");
                shareListener.onShareSuccess(OneKeyShareUtils.SHARE_QQ);
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils.d("gtt_tag","onError() "+ uiError.toString());
                shareListener.onShareError(OneKeyShareUtils.SHARE_QQ);
            }

            @Override
            public void onCancel() {
                LogUtils.d("gtt_tag","onCancel()");
                shareListener.onShareCancel(OneKeyShareUtils.SHARE_QQ);
            }

            @Override
            public void onWarning(int i) {
                LogUtils.d("gtt_tag","onWarning()");
            }
        });
    }

    /**
     * 分享小程序
     *
     * @param activity
     * @param shareInfo webpageUrl
                        miniprogramType
                        userName
                        path
                        title
     */
    private void shareWX(Activity activity,ShareInfo shareInfo){

        //通过appid得到IWXAPI这个对象
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wx_appId),false);

        // The card opens the release build of the mini program whose original id comes from
        // resources. The page shown is taken from ShareInfo.getPath.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = activity.getString(R.string.wx_xcx_id);     // 小程序原始id
        miniProgramObj.path = shareInfo.getPath();            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        // The message gets only a title; no description is set for the mini program card.
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if (shareInfo.isRed()){
            msg.title = shareInfo.getContent();
        }else {
            msg.title = "零花钱去抢购！"+"抢购越多获得赠品几率越大！";
        }

        // The thumbnail comes from getShareImgUrl. The transaction is prefixed "miniProgram", and
        // the card goes to a chat scene.
        sendWithThumb(api, msg, shareInfo.getShareImgUrl(), "miniProgram", SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 下载分享图作为缩略图后发给微信
     *
     * @param type  transaction 前缀
     * @param scene WXSceneSession 或 WXSceneTimeline
     */
    private void sendWithThumb(IWXAPI api, final WXMediaMessage msg, String imgUrl, String type, int scene) {
        // The request is built and sent only inside the image callback, so nothing reaches WeChat
        // until the image has been delivered.
        BitmapUtils.getInstance().getImageBitmap(mImgHandler, imgUrl, new BitmapUtils.loadBitmapCallBackListener() {
            // getAllocationByteCount needs API 19, which is why the callback is marked for KITKAT.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onCallBack(Bitmap bitmap) {
                // Worked example: a 1080x1920 image divided by 3.2 becomes 337x600. At 4 bytes per
                // pixel that is 808,800 bytes, which is over the limit, so it is halved to
                // 168x300, or 201,600 bytes.
                Bitmap thumb  = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / 3.2), (int) (bitmap.getHeight() / 3.2), true);
                Log.e("图片大小",""+thumb.getAllocationByteCount());
                // If that copy allocates more than 250000 bytes, it is replaced by a half-size
                // copy of itself.
                if (thumb.getAllocationByteCount()>250000){
                    thumb  = Bitmap.createScaledBitmap(thumb, thumb.getWidth() / 2, thumb.getHeight() / 2, true);
                }
                msg.thumbData = BitmapUtils.getInstance().bmpToByteArray(thumb,true);
                // Recycling comes after the first scaled copy is made, because it reads from the
                // original. The original must not be used afterwards.
                try {
                    //回收 bmp
                    bitmap.recycle();
                } catch (Exception e) {
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is the type followed by the current time in milliseconds. Two
                // sends of the same type within one millisecond would get equal ids.
                req.transaction = buildTransaction(type);
                req.message = msg;
                // WXSceneSession sends to a chat, WXSceneTimeline to Moments.
                req.scene = scene;
                api.sendReq(req);
            }
        });
    }

    /**
     * 放回到我的
     * @param activity
     */
    public void jumpWXminiProgram(Activity activity){

        //通过appid得到IWXAPI这个对象
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wx_appId),false);

        // This opens the fixed page pages/my/my of the release mini program. No result is tracked
        // here.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = activity.getString(R.string.wx_xcx_id); // 填小程序原始id
        req.path = "pages/my/my";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

    /**
     * This adds nothing beyond the default Handler dispatch. Being static, it holds no reference
     * to the OneKeyShareUtils instance.
     */
    private static class ImgHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    final String buildTransaction(final String type) {
        // A null type yields only the millisecond count; any other type is used as a prefix to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享到朋友圈：网页
     *
     * @param activity
     * @param shareInfo url title content
     */
    private void ShareCircle(Activity activity,ShareInfo shareInfo){

        //通过appid得到IWXAPI这个对象
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wx_appId),false);

        // Unlike the other two shares, the Moments share ignores isRed. It always uses the
        // ShareInfo url, title and content as they are.
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = shareInfo.getUrl();   //分享的网页

        final WXMediaMessage msg = new WXMediaMessage(webpageObj);
        msg.title = shareInfo.getTitle();
        msg.description = shareInfo.getContent();

        // The Moments share uses the same thumbnail source as the chat share, with the prefix
        // "webpage" and the timeline scene.
        sendWithThumb(api, msg, shareInfo.getShareImgUrl(), "webpage", SendMessageToWX.Req.WXSceneTimeline);
    }
}
