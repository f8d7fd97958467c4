package com.wd.groupbuying.detail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Opens the product detail as the app does (sticky QueryShopDetailEvent, then the screen), finds
 * the rows of its list, and plays WeChat's part for the pay answer.
 */
public final class DetailScreen {

    final ActivityController<ShopDetailsActivity> controller;
    public final ShopDetailsActivity activity;
    final RecyclerView list;

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Starts a screen the way the app's intent would, remembered for {@link #closeAll()}. */
    static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Closes every screen a test started, so none of them still listens for the next test's events. */
    public static void closeAll() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (ActivityController<?> controller : STARTED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
    }

    private DetailScreen(ActivityController<ShopDetailsActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.list = activity.findViewById(R.id.shop_details_list);
    }

    /** Posts the event the callers post, starts the screen and waits for the detail. */
    public static DetailScreen open(int itemId, int commanderId, String type, Intent intent) {
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(itemId, commanderId, type));
        ActivityController<ShopDetailsActivity> controller = Robolectric.buildActivity(ShopDetailsActivity.class,
                intent == null ? new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class) : intent).setup();
        STARTED.add(controller);
        DetailScreen screen = new DetailScreen(controller);
        TestSupport.waitUntil(() -> screen.text(0, R.id.shop_details_shop_title).length() > 0);
        return screen;
    }

    /** The view of the given row, laid out. */
    View row(int position) {
        // let a frame pass, as on a phone, so the list settles before it is read
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.scrollToPosition(position);
        layout(list, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    String text(int position, int id) {
        View row = row(position);
        TextView view = row == null ? null : row.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    TextView rightButton() {
        return activity.findViewById(R.id.bottom_tool_join);
    }

    /** The join row's inner list (energy records, comments or lucky numbers). */
    RecyclerView joinList() {
        RecyclerView inner = row(1).findViewById(R.id.recy_finish);
        layout(inner, 600);
        return inner;
    }

    /** Lays the list out a phone's width wide and height high, as a frame would. */
    private static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** Scrolls the inner list to its end and lets it come to rest, as a user's fling does. */
    @SuppressWarnings("unchecked")
    RecyclerView scrollJoinListToEnd() throws Exception {
        RecyclerView inner = joinList();
        inner.scrollToPosition(inner.getAdapter().getItemCount() - 1);
        layout(inner, 600);
        Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        for (RecyclerView.OnScrollListener listener : new ArrayList<>((List<RecyclerView.OnScrollListener>) field.get(inner))) {
            listener.onScrollStateChanged(inner, RecyclerView.SCROLL_STATE_DRAGGING);
            listener.onScrolled(inner, 0, 10);
            listener.onScrollStateChanged(inner, RecyclerView.SCROLL_STATE_IDLE);
        }
        return inner;
    }

    static int joinRows(DetailScreen screen) {
        RecyclerView.Adapter<?> adapter = screen.joinList().getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Taps a view (through ButterKnife's click guard) and runs what the tap posted. */
    public static void tap(View view) {
        TestSupport.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Orders saved on the stand-in server. */
    static List<Map<String, Object>> orders() {
        return TestSupport.server().store().table("detail_orders");
    }
}
