package com.wd.groupbuying.home;

import static com.wd.groupbuying.home.HomeTests.started;
import static org.junit.Assert.assertEquals;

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

/** H10: the categories tab — main categories on the left, the chosen one's products on the right. */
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

    private static String firstProduct(ListView products) {
        return ((TextView) products.getAdapter().getView(0, null, products)
                .findViewById(R.id.sort_content_goods_describe)).getText().toString();
    }

    @Test
    public void categoriesListTheirProductsAndAProductOpens() {
        main.get().findViewById(R.id.main_tab_sort).performClick();
        ListView categories = main.get().findViewById(R.id.sort_main_list);
        ListView products = main.get().findViewById(R.id.sort_sub_list);
        TestSupport.waitUntil(() -> categories.getAdapter().getCount() == 3 && products.getAdapter().getCount() == 5);
        assertEquals("智能手环", firstProduct(products));

        categories.performItemClick(categories.getChildAt(1), 1, 1);
        TestSupport.waitUntil(() -> products.getAdapter().getCount() == 5 && "四件套".equals(firstProduct(products)));

        products.performItemClick(products.getChildAt(0), 0, 0);
        assertEquals(ShopDetailsActivity.class.getName(), started(main.get()).getComponent().getClassName());
        assertEquals(107, EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getItemId());
    }
}
