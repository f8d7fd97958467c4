/*
 * Exercises the lucky-wheel screen, FreeDrawActivity, against the test server, with user 1 logged
 * in before each test. openWheel keeps the controller in wheel. tearDown destroys it only if the
 * test has not already done so, then destroys main when the test built one. Chances are read from
 * the count text and changed by writing remainChance straight into the server store's luck_users
 * row and calling onRefresh. Spins are driven by clicking the RotatePanLayout's centre child and
 * advancing the main looper's clock with MoneyTests.runFor.
 */
package com.wd.groupbuying.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.FreeDrawActivity;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.dialog.LuckRoateDialog;
import com.wd.groupbuying.ui.dialog.ShareDialog;
import com.wd.groupbuying.ui.fragment.usjoin.RotatePanFragment;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The new user's popup opens the lucky wheel; it spins to the slot the server drew and hands the prize to my-join; a share adds a chance. */
@RunWith(RobolectricTestRunner.class)
public class FreeDrawTest {

    /**
     * Only the first test builds the main screen; the others leave this null, which is why
     * tearDown checks for null.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set by openWheel in every test. Some tests destroy it themselves, hence the isDestroyed
     * check in tearDown.
     */
    private ActivityController<FreeDrawActivity> wheel;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        if (wheel != null && !wheel.get().isDestroyed()) wheel.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    private void openWheel(Intent intent) {
        wheel = Robolectric.buildActivity(FreeDrawActivity.class, intent).setup();
    }

    private TextView count() {
        return wheel.get().findViewById(R.id.free_draw_count_text);
    }

    /**
     * User 1's row in the server store's luck_users table. Putting remainChance into the returned
     * map changes what the server answers next, as the tests that refresh afterwards rely on.
     */
    private Map<String, Object> luck() {
        return TestSupport.server().store().find("luck_users", "userId", 1);
    }

    /** The wheel's centre button, the second child of the RotatePanLayout. */
    private View centre() {
        return ((ViewGroup) wheel.get().findViewById(R.id.rotatePanLayout)).getChildAt(1);
    }

    /** The wheel's pan, the first child of the RotatePanLayout. */
    private View pan() {
        return ((ViewGroup) wheel.get().findViewById(R.id.rotatePanLayout)).getChildAt(0);
    }

    @Test
    public void newUserPopupOpensTheWheelWhoseSpinLandsOnMyPrizes() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Starting MainActivity as a logged-in new user brings up the wheel popup, which the test
        // waits for instead of expecting it at once.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LuckRoateDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        TestSupport.tap(popup.findViewById(R.id.luck_roate_go));
        assertTrue(!popup.isShowing());
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FreeDrawActivity.class.getName(), intent.getComponent().getClassName());
        // The wheel intent that comes from this popup must carry isOlder as true.
        assertTrue(intent.getBooleanExtra("isOlder", false));
        // the wheel covers the home screen, which stops
        main.pause().stop();
        openWheel(intent);
        // User 1 starts with one chance.
        TestSupport.waitUntil(() -> "抽奖机会:1次".equals(count().getText().toString()));

        // Once the click is handled, the pan gets an animation. The test waits for it and keeps a
        // reference, because the final angle is read from it after the wheel has closed.
        centre().performClick();
        View pan = pan();
        TestSupport.waitUntil(() -> pan.getAnimation() != null);
        Animation spin = pan.getAnimation();
        // Six seconds of looper time let the spin run out and the wheel finish. The single chance
        // is then used, so remainChance goes from 1 to 0.
        MoneyTests.runFor(6000);
        TestSupport.waitUntil(() -> wheel.get().isFinishing());
        assertEquals(0, ((Number) luck().get("remainChance")).intValue());
        wheel.pause().stop().destroy();

        // back on the my-join tab's prizes, the newest prize is the one the wheel stopped on
        main.restart().resume();
        RecyclerView prizes = MoneyTests.list(MoneyTests.page(main.get(), RotatePanFragment.class));
        // One row more than the three MyJoinTest sees before any spin; the prize just won is the
        // newest, at position 0.
        TestSupport.waitUntil(() -> prizes.getAdapter().getItemCount() == 4);
        String won = MoneyTests.rowText(prizes, 0, R.id.money_list_title);
        // The won prize's name leads back to the drawn slot's id through the luck_slots table.
        int slot = ((Number) TestSupport.server().store().find("luck_slots", "itemName", won).get("id")).intValue();
        // the wheel's final angle is the drawn slot's: slot i rests at 45 * i - 90 degrees
        Transformation end = new Transformation();
        // Sampling 1 ms past start plus duration gives the animation's final matrix, whatever the
        // looper clock reads now.
        spin.getTransformation(spin.getStartTime() + spin.getDuration() + 1, end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        // For a pure rotation, the matrix holds the cosine at MSCALE_X and the sine at MSKEW_Y.
        // atan2 therefore recovers the angle, in degrees between -180 and 180.
        double angle = Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
        // Both sides are folded into 0..359 so that negative angles and full turns compare equal.
        // Slot 1 gives (-45 % 360 + 360) % 360 = 315, and a final angle of -45 also gives 315.
        assertEquals(((45 * slot - 90) % 360 + 360) % 360, (Math.round(angle) % 360 + 360) % 360);
    }

    @Test
    public void aSecondTapWhileTheDrawIsPendingDrawsOnce() {
        openWheel(null);
        // With two chances, a second draw could actually go through, and it would show as
        // remainChance ending at 0 instead of 1.
        luck().put("remainChance", 2);
        wheel.get().onRefresh();
        TestSupport.waitUntil(() -> "抽奖机会:2次".equals(count().getText().toString()));

        centre().performClick();
        // a tap reaches the button only while it is enabled
        if (centre().isEnabled()) centre().performClick();
        View pan = pan();
        TestSupport.waitUntil(() -> pan.getAnimation() != null);
        MoneyTests.runFor(6000);
        TestSupport.waitUntil(() -> wheel.get().isFinishing());
        // one draw, one chance used
        assertEquals(1, ((Number) luck().get("remainChance")).intValue());
    }

    @Test
    public void shareAddsAChance() {
        openWheel(null);
        TestSupport.waitUntil(() -> "抽奖机会:1次".equals(count().getText().toString()));
        // free_draw_confirm opens the share dialog. Clicking its moments entry alone makes the
        // server add a chance, before any refresh, as the store check shows.
        TestSupport.tap(wheel.get().findViewById(R.id.free_draw_confirm));
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_wx_moments).performClick();
        assertEquals(2, ((Number) luck().get("remainChance")).intValue());

        // The count text changes only after onRefresh asks the server again.
        wheel.get().onRefresh();
        TestSupport.waitUntil(() -> "抽奖机会:2次".equals(count().getText().toString()));
    }

    @Test
    public void spinWithoutAChanceIsRefusedAndOffersTheShare() {
        openWheel(null);
        luck().put("remainChance", 0);
        wheel.get().onRefresh();
        TestSupport.waitUntil(() -> "抽奖机会:0次".equals(count().getText().toString()));
        // Hiding the confirm button first lets the wait below prove that the refused click is what
        // shows it again.
        wheel.get().findViewById(R.id.free_draw_confirm).setVisibility(View.GONE);

        centre().performClick();
        TestSupport.waitUntil(() -> wheel.get().findViewById(R.id.free_draw_confirm).getVisibility() == View.VISIBLE);
        View pan = pan();
        // Without a chance, no spin starts and no luck_draws row is written for user 1.
        assertTrue(pan.getAnimation() == null);
        assertTrue(MoneyTests.rows("luck_draws", 1).isEmpty());
        assertTrue(!wheel.get().isFinishing());
    }

    @Test
    public void closingBeforeTheChancesArriveDropsTheirAnswer() throws InterruptedException {
        openWheel(null);
        TestSupport.waitUntil(() -> "抽奖机会:1次".equals(count().getText().toString()));
        // what would end the app on a phone: an error thrown by an answer on the main thread
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Errors that reach RxJava's global handler are captured here, where an uncaught error
        // would otherwise end the app. The reset in finally restores the default for the following
        // tests.
        RxJavaPlugins.setErrorHandler(crash::set);
        try {
            // a pull asks for the chances again, and the screen closes while their answer waits
            // for the main thread
            wheel.get().onRefresh();
            // A wall-clock wait, not looper time, so the refreshed answer can come back off the
            // main thread before the screen closes.
            Thread.sleep(1000);
            wheel.pause().stop().destroy();
            // Running the main looper for 100 ms after destroy delivers whatever was queued. No
            // captured error means the late answer ended without throwing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNull(crash.get());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
