/*
 * Drives the wallet screen against a test server that setUp starts and tearDown stops. open waits
 * for the balance to load, tab switches the ViewPager and waits for a list's row count, and
 * withdraw fills and confirms the withdrawal dialog. The tests follow a withdrawal to its status
 * page, into the records list and into one record's bill, then check the refused cases. The wallet
 * field holds the last opened controller, so tearDown can destroy that activity before the server
 * stops.
 */
package com.wd.groupbuying.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.BillInfoActivity;
import com.wd.groupbuying.ui.activity.BillInfoHistoryActivity;
import com.wd.groupbuying.ui.activity.WithdrawActivity;
import com.wd.groupbuying.ui.activity.WithdrawInfoActivity;
import com.wd.groupbuying.ui.dialog.WithdrawDialog;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet's summary and its four lists, a withdrawal and its status page, the withdrawal records and one record's bill. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * open replaces this controller, so a test that opens the wallet twice must destroy the first
     * one itself, or only the second is torn down.
     */
    private ActivityController<WithdrawActivity> wallet;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // The field stays null if a test fails before open; the activity is wound down before the
        // server it talks to is stopped.
        if (wallet != null) wallet.pause().stop().destroy();
        TestSupport.stopServer();
    }

    /**
     * The balance view is empty until the server's answer is shown, so a non-empty text means the
     * wallet's data has arrived.
     */
    private WithdrawActivity open() {
        wallet = Robolectric.buildActivity(WithdrawActivity.class).setup();
        TextView money = wallet.get().findViewById(R.id.withdraw_money);
        TestSupport.waitUntil(() -> money.getText().length() > 0);
        return wallet.get();
    }

    /**
     * A ClassCastException follows if the id is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the wallet's tab at index, once its rows have arrived. */
    private RecyclerView tab(WithdrawActivity activity, int index, int rows) {
        ViewPager pager = activity.findViewById(R.id.withdraw_viewPager);
        pager.setCurrentItem(index);
        // The page's fragment is fetched through the pager adapter, and the tab's list is found in
        // that fragment's view.
        RecyclerView list = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, index))
                .getView().findViewById(R.id.withdraw_list);
        // The adapter holds one item beyond the data rows: tab(activity, 0, 3) waits for 4 items,
        // and tab(activity, 1, 0) waits for 1, which is how an emptied tab is checked.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == rows + 1);
        return list;
    }

    private Dialog withdraw(WithdrawActivity activity, String name, String number) {
        TestSupport.tap(activity.findViewById(R.id.withdraw_but));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A tap that opens no dialog fails here, so the no-money case taps the button directly
        // instead of calling withdraw.
        assertTrue(dialog instanceof WithdrawDialog);
        ((EditText) dialog.findViewById(R.id.withdraw_dialog_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.withdraw_dialog_number)).setText(number);
        // The dialog is returned because a refused request leaves it open for the caller to
        // inspect and dismiss.
        dialog.findViewById(R.id.withdraw_dialog_confirm).performClick();
        return dialog;
    }

    @Test
    public void withdrawalMovesTheDrawableMoneyOnTheRoad() {
        TestSupport.login();
        WithdrawActivity activity = open();
        // Before withdrawing, the balance is 36.5 while the total income reads 48.5.
        assertEquals("¥36.5", text(activity, R.id.withdraw_money));
        assertEquals("累计收入  ¥48.5", text(activity, R.id.withdraw_money_left));
        tab(activity, 0, 3);
        RecyclerView withdrawable = tab(activity, 1, 1);
        withdrawable.scrollToPosition(0);
        // Scrolling and then running the loop lets the list lay out row 0, so rowText finds a
        // bound view holder.
        MoneyTests.runFor(100);
        assertEquals("可提现", MoneyTests.rowText(withdrawable, 0, R.id.withdraw_order_status));

        Dialog dialog = withdraw(activity, "林小雨", "lin@example.com");
        // A balance of zero shows the withdrawal's answer has arrived; only then is the status
        // page's start checked.
        TestSupport.waitUntil(() -> "¥0.0".equals(text(activity, R.id.withdraw_money)));
        assertEquals(WithdrawInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertEquals("在路上  ¥48.5", text(activity, R.id.withdraw_money_right));
        // the withdrawable goods are now being withdrawn
        tab(activity, 2, 2);
        // Zero rows means the withdrawable tab holds only its extra item.
        tab(activity, 1, 0);
    }

    @Test
    public void recordsListTheWithdrawalAndATapShowsItsBill() {
        TestSupport.login();
        WithdrawActivity activity = open();
        withdraw(activity, "林小雨", "lin@example.com");
        TestSupport.waitUntil(() -> "¥0.0".equals(text(activity, R.id.withdraw_money)));
        // This drops the status page start, so the next started activity read is the one opened by
        // the title button.
        shadowOf(activity).clearNextStartedActivities();

        TestSupport.tap(activity.findViewById(R.id.title_confirm_layout));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillInfoHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is built from the intent that was started, so any extras it carries
        // reach it.
        ActivityController<BillInfoHistoryActivity> history = Robolectric.buildActivity(BillInfoHistoryActivity.class, next).setup();
        RecyclerView records = history.get().findViewById(R.id.bill_info_history_list);
        TestSupport.waitUntil(() -> records.getAdapter().getItemCount() == 3);
        // Row 0 is expected to be the withdrawal just made, with its 36.5 amount.
        assertEquals("提现36.5元", MoneyTests.rowText(records, 0, R.id.bill_info_history_money));
        MoneyTests.row(records, 0).itemView.performClick();

        Intent bill = shadowOf(history.get()).getNextStartedActivity();
        assertEquals(BillInfoActivity.class.getName(), bill.getComponent().getClassName());
        // The bill screen gets its intent from the history row's tap in the same way.
        ActivityController<BillInfoActivity> info = Robolectric.buildActivity(BillInfoActivity.class, bill).setup();
        TestSupport.waitUntil(() -> text(info.get(), R.id.bill_info_money).length() > 0);
        assertEquals("36.5元", text(info.get(), R.id.bill_info_money));
        assertEquals("已提交", text(info.get(), R.id.bill_info_status));
        // The account line joins the name and number typed into the dialog with one space.
        assertEquals("林小雨 lin@example.com", text(info.get(), R.id.bill_info_account));
        // These two controllers are local, so they are torn down here; tearDown only handles the
        // wallet.
        info.pause().stop().destroy();
        history.pause().stop().destroy();
    }

    @Test
    public void withdrawalsThatCannotGoThroughAreRefused() {
        TestSupport.login();
        WithdrawActivity activity = open();
        // an account left blank: the server refuses, the dialog stays for another try
        Dialog dialog = withdraw(activity, "", "");
        // A toast is the sign that the server's refusal has come back.
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        List<Map<String, Object>> records = MoneyTests.rows("incomes", 1);
        // The stored records still number two after the refused try.
        assertEquals(2, records.size());

        // nothing drawable: the button opens no dialog and sends nothing
        TestSupport.login(2);
        // The first wallet is destroyed by hand before open overwrites the shared field.
        wallet.pause().stop().destroy();
        WithdrawActivity empty = open();
        assertEquals("¥0.0", text(empty, R.id.withdraw_money));
        // Without a reset, getLatestDialog would still return the dialog from the first half.
        ShadowDialog.reset();
        TestSupport.tap(empty.findViewById(R.id.withdraw_but));
        assertSame(null, ShadowDialog.getLatestDialog());
        // An empty result for the second user shows the tap sent nothing.
        assertTrue(MoneyTests.rows("incomes", 2).isEmpty());
    }
}
