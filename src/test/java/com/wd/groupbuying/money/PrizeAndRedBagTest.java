package com.wd.groupbuying.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.MakeOrderActivity;
import com.wd.groupbuying.ui.activity.WithdrawActivity;
import com.wd.groupbuying.ui.dialog.AuthUserDialog;
import com.wd.groupbuying.ui.fragment.HomeFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RedBagFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RotatePanFragment;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** M2 (a wheel prize is claimed, or the user is sent home to join first) and M3 (a red bag is opened). */
@RunWith(RobolectricTestRunner.class)
public class PrizeAndRedBagTest {

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    /** Opens the my-join tab on the given sub-page and waits for its first row. */
    private RecyclerView page(int tab, Class<? extends Fragment> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.tap(main.get().findViewById(R.id.main_tab_join));
        TestSupport.waitUntil(() -> true);
        TestSupport.tap(main.get().findViewById(tab));
        RecyclerView list = MoneyTests.list(MoneyTests.page(main.get(), type));
        TestSupport.waitUntil(() -> list.getAdapter().getItemViewType(0) == 1);
        return list;
    }

    private static boolean homeShown(MainActivity activity) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeFragment && !tab.isHidden()) return true;
        }
        return false;
    }

    @Test
    public void claimingAPrizeOpensMakeOrderWithItsOrder() {
        TestSupport.login();
        RecyclerView prizes = page(R.id.make_money_tab_rotate, RotatePanFragment.class);
        MoneyTests.rowView(prizes, 0, R.id.money_list_confirm).performClick();

        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("itemid", 0));
        assertEquals(1, next.getIntExtra("RotePay", 0));
        ActivityController<MakeOrderActivity> order = Robolectric.buildActivity(MakeOrderActivity.class, next).setup();
        assertEquals("订单编号:ZP1_1", ((TextView) order.get().findViewById(R.id.make_order_sn)).getText().toString());
        order.pause().stop().destroy();
    }

    @Test
    public void prizeWithoutQualificationSendsTheUserHome() {
        TestSupport.login();
        TestSupport.server().store().find("rotate_prizes", "id", 1).put("qualification", false);
        RecyclerView prizes = page(R.id.make_money_tab_rotate, RotatePanFragment.class);
        MoneyTests.rowView(prizes, 0, R.id.money_list_confirm).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AuthUserDialog && dialog.isShowing());
        dialog.findViewById(R.id.auth_user_confirm).performClick();
        TestSupport.waitUntil(() -> homeShown(main.get()));
        assertTrue(shadowOf(main.get()).getNextStartedActivity() == null);
    }

    @Test
    public void openingARedBagCreditsTheWalletAndOpensWithdraw() {
        TestSupport.login();
        RecyclerView bags = page(R.id.make_money_tab_red, RedBagFragment.class);
        MoneyTests.rowView(bags, 0, R.id.make_money_red_bag_confirm).performClick();

        TestSupport.waitUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        assertEquals(WithdrawActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> user = TestSupport.server().store().find("users", "id", 1);
        assertEquals(45.3, ((Number) user.get("drawableMoney")).doubleValue(), 1e-9);
        assertEquals(1, ((Number) TestSupport.server().store().find("red_bags", "redBagId", 101).get("type")).intValue());
    }

    @Test
    public void redBagOfAUserWhoJoinedNothingSendsTheUserHome() {
        MoneyTests.loginAsUser2();
        RecyclerView bags = page(R.id.make_money_tab_red, RedBagFragment.class);
        MoneyTests.rowView(bags, 0, R.id.make_money_red_bag_layout).performClick();

        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthUserDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("参与一次抢购即可拆开红包提现",
                ((TextView) dialog.findViewById(R.id.auth_user_hint)).getText().toString());
        dialog.findViewById(R.id.auth_user_confirm).performClick();
        TestSupport.waitUntil(() -> homeShown(main.get()));
        assertTrue(shadowOf(main.get()).getNextStartedActivity() == null);
        // the bag stays closed
        assertEquals(0, ((Number) TestSupport.server().store().find("red_bags", "redBagId", 103).get("type")).intValue());
    }
}
