package com.wd.groupbuying;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wd.groupbuying.wxapi.WXEntryActivity;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays the WeChat app's part: "installs" it (the served SDK accepts only WeChat's own
 * signature) and hands an answer to one of the app's wxapi entry activities the way WeChat sends one.
 */
public final class WeChat {

    public static final String PACKAGE = "com.tencent.mm";

    private WeChat() {
    }

    /** Makes WeChat appear installed, signed as the SDK expects. */
    public static void install() throws Exception {
        Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        field.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature((String) field.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat's answer to the app's login request: errCode, and the code of the user's account. */
    public static Intent login(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "gtt_wx_login";
        return answer(WXEntryActivity.class, resp, ConstantsAPI.COMMAND_SENDAUTH);
    }

    /** The intent WeChat starts an entry activity with, carrying resp (command type as WeChat sets it). */
    public static Intent answer(Class<? extends Activity> entry, BaseResp resp, int commandType) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + app.getString(com.wd.groupbuying.R.string.wx_appId);
        int sdkVersion = 0x28000000;
        return new Intent(app, entry)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", PACKAGE)
                // the message checksum WeChat adds, computed with the SDK's own routine
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, PACKAGE))
                .putExtra("_wxapi_command_type", commandType);
    }
}
