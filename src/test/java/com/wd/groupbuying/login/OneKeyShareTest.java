package com.wd.groupbuying.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.WeChat;
import com.wd.groupbuying.utils.share.OneKeyShareUtils;
import com.wd.groupbuying.utils.share.ShareInfo;
import com.wd.groupbuying.utils.share.ShareListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** L4: each share platform reaches its SDK call or listener; the mini-program jump reaches WeChat. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyShareTest {

    /** WeChat's side of the SDK's provider: records what the app asks WeChat to open. */
    public static class WeChatProvider extends ContentProvider {
        static final List<String> asked = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            asked.add(uri.getLastPathSegment() + " " + Arrays.toString(selectionArgs));
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private final List<String> heard = new ArrayList<>();
    private final ShareListener listener = new ShareListener() {
        @Override
        public void onShareSuccess(String platform) {
            heard.add("success " + platform);
        }

        @Override
        public void onShareError(String platform) {
            heard.add("error " + platform);
        }

        @Override
        public void onShareCancel(String platform) {
            heard.add("cancel " + platform);
        }

        @Override
        public void onShareMy() {
            heard.add("my");
        }
    };
    private ActivityController<Activity> screen;

    @Before
    public void setUp() {
        TestSupport.startServer();
        screen = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        TestSupport.stopServer();
    }

    private static ShareInfo share(String platform) {
        return new ShareInfo.Builder().setPlatform(platform).setTitle("好物优选")
                .setContent("送您一个随机金额红包，拆开可提现").setUrl("http://www.qq.com/news/1.html")
                .setPath("pages/index/index?shareId=7").buid();
    }

    @Test
    public void qqAndMySharesReachTheirListenerCalls() {
        OneKeyShareUtils.getInstance().shareShow(screen.get(), share(OneKeyShareUtils.SHARE_QQ), listener);
        OneKeyShareUtils.getInstance().shareShow(screen.get(), share(OneKeyShareUtils.SHARE_MY), listener);
        TestSupport.waitUntil(() -> heard.size() == 2);
        // QQ is not on this machine, so its SDK answers "cancelled"
        assertEquals(Arrays.asList("my", "cancel " + OneKeyShareUtils.SHARE_QQ), heard);
    }

    @Test
    public void miniProgramJumpAsksWeChatForTheMyPage() throws Exception {
        WeChat.install();
        WeChatProvider.asked.clear();
        Robolectric.buildContentProvider(WeChatProvider.class).create("com.tencent.mm.sdk.comm.provider");

        OneKeyShareUtils.getInstance().jumpWXminiProgram(screen.get());

        Activity activity = screen.get();
        assertEquals(Arrays.asList("launchWXMiniprogram [" + activity.getString(R.string.wx_appId) + ", "
                + activity.getString(R.string.wx_xcx_id) + ", pages/my/my, 0, ]"), WeChatProvider.asked);
    }
}
