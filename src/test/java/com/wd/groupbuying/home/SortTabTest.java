/*
 * Exercises MainActivity's categories tab. Its left ListView lists main categories, and its right
 * ListView lists the chosen one's products a page at a time. Paging is triggered by the private
 * helper that mimics a drag ending on the last row, and category switches by item clicks on the
 * left list. Each step waits on adapter counts or data-set notifications, because answers from the
 * test server arrive asynchronously. Opening a product is checked through the recorded intent and
 * a sticky EventBus event.
 */
package com.wd.groupbuying.home;

import static com.wd.groupbuying.home.HomeTests.started;
import static org.junit.Assert.assertEquals;

import android.database.DataSetObserver;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/** The categories tab — main categories on the left, all of the chosen one's products on the right. */
@RunWith(RobolectricTestRunner.class)
public class SortTabTest {

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    /**
     * Builds a fresh row view from the adapter instead of reading a laid-out child, so any
     * position can be read whether or not it is on screen.
     */
    private static String product(ListView products, int position) {
        return ((TextView) products.getAdapter().getView(position, null, products)
                .findViewById(R.id.sort_content_goods_describe)).getText().toString();
    }

    /** A finger drags the product list to its last row and lets go. */
    private static void scrollToEnd(ListView products) throws Exception {
        // Selecting the last row and waiting until it is visible makes the list's end the visible
        // end before the scroll states are reported.
        int last = products.getAdapter().getCount() - 1;
        products.setSelection(last);
        TestSupport.waitUntil(() -> products.getLastVisiblePosition() == last);
        // reportScrollStateChange is private in AbsListView, so reflection reaches it;
        // touch-scroll then idle is the pair a scroll listener sees when a finger lets go.
        Method report = AbsListView.class.getDeclaredMethod("reportScrollStateChange", int.class);
        report.setAccessible(true);
        report.invoke(products, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        report.invoke(products, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void categoriesListAllTheirProductsAndAProductOpens() throws Exception {
        main.get().findViewById(R.id.main_tab_sort).performClick();
        ListView categories = main.get().findViewById(R.id.sort_main_list);
        ListView products = main.get().findViewById(R.id.sort_sub_list);
        // 精选 (all 14 products): a page of 10, the rest at the list's end
        TestSupport.waitUntil(() -> categories.getAdapter().getCount() == 5 && products.getAdapter().getCount() == 10);
        // Resting on the last of the first 10 rows requests the remaining 4, giving 14.
        scrollToEnd(products);
        TestSupport.waitUntil(() -> products.getAdapter().getCount() == 14);
        // Position 13 is the last of the 14.
        assertEquals("洗面奶", product(products, 13));
        // a recycled row shows its own product's participant count
        ViewGroup join = products.getAdapter().getView(1, products.getAdapter().getView(0, null, products), products).findViewById(R.id.sort_sub_img);
        // The participant count is the last child of the row's image group; building row 1 into
        // row 0's view checks that the adapter overwrites the count instead of keeping row 0's.
        assertEquals("40人已参与", ((TextView) join.getChildAt(join.getChildCount() - 1)).getText().toString());

        // 运动 has no products: none are shown once its answer is in
        int[] changes = {0};
        // Notifications are counted instead of rows, because an empty category could give 0 rows
        // before its answer arrives as well as after; waiting for two changes makes the check run
        // after the answer.
        products.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // A null view with position 4 and id 4 selects the fifth category.
        categories.performItemClick(null, 4, 4);
        TestSupport.waitUntil(() -> changes[0] == 2);
        assertEquals(0, products.getAdapter().getCount());

        // 数码 starts again at page 1
        categories.performItemClick(null, 1, 1);
        // Five products after the switch shows paging restarted at page 1, not continued from the
        // previous category's second page.
        TestSupport.waitUntil(() -> products.getAdapter().getCount() == 5);
        assertEquals("智能手环", product(products, 0));

        // The first product opens the detail screen; its item id 102 is handed over as a sticky
        // event.
        products.performItemClick(null, 0, 0);
        assertEquals(ShopDetailsActivity.class.getName(), started(main.get()).getComponent().getClassName());
        assertEquals(102, EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getItemId());
    }
}
