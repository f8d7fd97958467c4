package com.wd.groupbuying.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.FreeDrawActivity;
import com.wd.groupbuying.ui.dialog.ShareDialog;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** M4: the lucky wheel spins to the slot the server drew, spends a chance and hands the prize to my-join; a share adds a chance. */
@RunWith(RobolectricTestRunner.class)
public class FreeDrawTest {

    private ActivityController<FreeDrawActivity> wheel;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login();
        wheel = Robolectric.buildActivity(FreeDrawActivity.class).setup();
    }

    @After
    public void tearDown() {
        wheel.pause().stop().destroy();
        TestSupport.stopServer();
    }

    private TextView count() {
        return wheel.get().findViewById(R.id.free_draw_count_text);
    }

    private Map<String, Object> luck() {
        return TestSupport.server().store().find("luck_users", "userId", 1);
    }

    /** The wheel's centre button, the second child of the RotatePanLayout. */
    private View centre() {
        return ((ViewGroup) wheel.get().findViewById(R.id.rotatePanLayout)).getChildAt(1);
    }

    @Test
    public void spinStopsOnTheDrawnSlotSpendsAChanceAndGoesToMyPrizes() {
        TestSupport.waitUntil(() -> "抽奖机会:1次".equals(count().getText().toString()));
        centre().performClick();
        TestSupport.waitUntil(() -> ((ViewGroup) wheel.get().findViewById(R.id.rotatePanLayout)).getChildAt(0).getAnimation() != null);
        View pan = ((ViewGroup) wheel.get().findViewById(R.id.rotatePanLayout)).getChildAt(0);
        Animation spin = pan.getAnimation();
        MoneyTests.runFor(6000);
        TestSupport.waitUntil(() -> wheel.get().isFinishing());

        assertEquals(0, ((Number) luck().get("remainChance")).intValue());
        List<Map<String, Object>> prizes = MoneyTests.rows("rotate_prizes", 1);
        Object wonItem = prizes.get(0).get("itemId");
        int slot = ((Number) TestSupport.server().store().find("luck_slots", "itemId", wonItem).get("id")).intValue();
        // the wheel's final angle is the drawn slot's: slot i rests at 45 * i - 90 degrees
        Transformation end = new Transformation();
        spin.getTransformation(spin.getStartTime() + spin.getDuration() + 1, end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        double angle = Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
        assertEquals(((45 * slot - 90) % 360 + 360) % 360, (Math.round(angle) % 360 + 360) % 360);
        // the prize is handed to the wheel list of the my-join tab
        assertEquals(1, EventBus.getDefault().getStickyEvent(MainIndexEvent.class).getIndex());
        assertEquals(1, EventBus.getDefault().getStickyEvent(MakeMoneyIndexEvent.class).getIndex());
    }

    @Test
    public void shareAddsAChance() {
        TestSupport.waitUntil(() -> "抽奖机会:1次".equals(count().getText().toString()));
        TestSupport.tap(wheel.get().findViewById(R.id.free_draw_confirm));
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_wx_moments).performClick();
        assertEquals(2, ((Number) luck().get("remainChance")).intValue());

        wheel.get().onRefresh();
        TestSupport.waitUntil(() -> "抽奖机会:2次".equals(count().getText().toString()));
    }

    @Test
    public void spinWithoutAChanceIsRefusedAndOffersTheShare() {
        luck().put("remainChance", 0);
        wheel.get().onRefresh();
        TestSupport.waitUntil(() -> "抽奖机会:0次".equals(count().getText().toString()));
        wheel.get().findViewById(R.id.free_draw_confirm).setVisibility(View.GONE);

        centre().performClick();
        TestSupport.waitUntil(() -> wheel.get().findViewById(R.id.free_draw_confirm).getVisibility() == View.VISIBLE);
        View pan = ((ViewGroup) wheel.get().findViewById(R.id.rotatePanLayout)).getChildAt(0);
        assertTrue(pan.getAnimation() == null);
        assertTrue(MoneyTests.rows("luck_draws", 1).isEmpty());
        assertTrue(!wheel.get().isFinishing());
    }
}
