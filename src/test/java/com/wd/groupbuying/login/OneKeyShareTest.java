/*
 * Tests OneKeyShareUtils and the share buttons that use it: WeChat moments from a product detail,
 * a chat card from the me tab, thumbnail scaling for a large picture, the my-share callback and
 * the mini-program jump. Tests that expect WeChat call WeChat.install() first. The jump test also
 * registers WeChatProvider under the SDK's provider authority to record its queries. Sent shares
 * are read back by turning the intent the app started into a SendMessageToWX.Req, after waiting
 * for the share's picture to download. setUp gives each test a bare Activity as host, and tearDown
 * also closes a MainActivity when one was built.
 */
package com.wd.groupbuying.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.WeChat;
import com.wd.groupbuying.detail.DetailScreen;
import com.wd.groupbuying.ui.activity.MainActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The shares reach WeChat with their page and the picture from the stand-in server, "my" its listener; the mini-program jump reaches WeChat. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyShareTest {

    /** WeChat's side of the SDK's provider: records what the app asks WeChat to open. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * Static, so the test can read what the provider instance built by Robolectric recorded;
         * the test clears it first so entries left from an earlier test cannot leak in.
         */
        static final List<String> asked = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each query becomes the last path segment, naming the call, followed by the selection
            // arguments in array form; null means the app gets no cursor back.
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

    /**
     * Each callback appends one line naming the outcome and platform, so a test can assert the
     * exact order and number of calls.
     */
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
    /**
     * A plain Activity that hosts the direct calls to OneKeyShareUtils; main is set only by the
     * test that needs the me tab, hence the null check in tearDown.
     */
    private ActivityController<Activity> screen;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.startServer();
        screen = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        DetailScreen.closeAll();
        TestSupport.stopServer();
    }

    /**
     * Share data for the my-share test; only the platform is passed in, the other fields are
     * fixed.
     */
    private static ShareInfo share(String platform) {
        return new ShareInfo.Builder().setPlatform(platform).setTitle("好物优选")
                .setContent("送您一个随机金额红包，拆开可提现").setUrl("http://www.qq.com/news/1.html")
                .setPath("pages/index/index?shareId=7").buid();
    }

    /** What the app handed WeChat, once the share's picture has come from the stand-in server. */
    private static SendMessageToWX.Req sentToWeChat() {
        // A one-slot array lets the lambda keep the intent it polls for, since a lambda cannot
        // assign a local; polling is needed because the share goes out only after its picture has
        // been fetched.
        Intent[] sent = new Intent[1];
        TestSupport.waitUntil(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The intent has to target WeChat's package; its extras are decoded back into the request
        // the SDK built.
        assertEquals(WeChat.PACKAGE, sent[0].getComponent().getPackageName());
        return new SendMessageToWX.Req(sent[0].getExtras());
    }

    /** The colour of a thumbnail's middle pixel. */
    private static int colour(byte[] thumb) {
        // Reading one pixel is enough to tell which source picture the thumbnail was made from.
        Bitmap bitmap = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void momentsFromTheDetailAndTheCardFromTheMeTabReachWeChatWithTheirPicture() throws Exception {
        WeChat.install();
        // Opens the detail screen for item 101 with commander 0; its share button shows a dialog
        // whose moments button starts the share.
        DetailScreen detail = DetailScreen.open(101, 0, "join_make_money", null);
        DetailScreen.tap(detail.activity.findViewById(R.id.bottom_tool_share));
        DetailScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_wx_moments));
        SendMessageToWX.Req moments = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals("http://www.qq.com/news/1.html", ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
        assertEquals("优选好物", moments.message.title);
        // the item's first picture, item101_1.png
        assertEquals(Color.rgb(252, 102, 55), colour(moments.message.thumbData));

        // Logging in before MainActivity starts lets the me tab load a user, whose own picture
        // becomes the card's thumbnail.
        TestSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.tap(main.get().findViewById(R.id.main_tab_me));
        RecyclerView me = main.get().findViewById(R.id.myself_list);
        // Waiting for the user's name in row 0 ensures the profile has loaded before the invite
        // layout is tapped.
        TestSupport.waitUntil(() -> me.findViewHolderForAdapterPosition(0) != null && "Lin Xiaoyu".equals(((TextView)
                me.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myself_user_name)).getText().toString()));
        TestSupport.tap(me.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myself_invite_user_layout));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_wx));
        SendMessageToWX.Req card = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneSession, card.scene);
        // the user's own picture, head1.png
        assertEquals(Color.rgb(120, 200, 120), colour(card.message.thumbData));
    }

    @Test
    public void aLargePictureGivesAThumbnailSmallerThanItsFirstCopy() throws Exception {
        WeChat.install();
        // A solid 800 by 804 image stored under big.png; 800 / 3.2 = 250 and 804 / 3.2 = 251.25,
        // and halving 250 and 251 with integer division gives 125 on both sides.
        Bitmap big = Bitmap.createBitmap(800, 804, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.rgb(252, 102, 55));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        big.compress(Bitmap.CompressFormat.PNG, 100, png);
        TestSupport.server().store().putFile("big.png", png.toByteArray());
        OneKeyShareUtils.getInstance().shareShow(screen.get(), new ShareInfo.Builder().setPlatform(OneKeyShareUtils.SHARE_WX_MOMENTS)
                .setUrl("http://www.qq.com/news/1.html").setShareImgUrl("big.png").buid(), listener);
        byte[] thumb = sentToWeChat().message.thumbData;
        Bitmap bitmap = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        // the 1/3.2 copy, 250x251, is past the limit: the thumbnail is half of it
        assertEquals(125, bitmap.getWidth());
        assertEquals(125, bitmap.getHeight());
    }

    @Test
    public void myShareReachesItsListenerCall() {
        // The my platform reaches onShareMy directly, with no WeChat or picture involved, so the
        // assertion runs straight after the call without waiting.
        OneKeyShareUtils.getInstance().shareShow(screen.get(), share(OneKeyShareUtils.SHARE_MY), listener);
        assertEquals(Arrays.asList("my"), heard);
    }

    @Test
    public void miniProgramJumpAsksWeChatForTheMyPage() throws Exception {
        WeChat.install();
        WeChatProvider.asked.clear();
        // Registers WeChatProvider under the authority the WeChat SDK queries, so the jump's
        // request is recorded here.
        Robolectric.buildContentProvider(WeChatProvider.class).create("com.tencent.mm.sdk.comm.provider");

        // Expected record: the launch call with the app id, the mini-program id, the page path
        // pages/my/my, 0, and an empty final argument.
        OneKeyShareUtils.getInstance().jumpWXminiProgram(screen.get());

        Activity activity = screen.get();
        assertEquals(Arrays.asList("launchWXMiniprogram [" + activity.getString(R.string.wx_appId) + ", "
                + activity.getString(R.string.wx_xcx_id) + ", pages/my/my, 0, ]"), WeChatProvider.asked);
    }
}
