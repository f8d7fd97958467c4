package com.wd.groupbuying.home;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() throws Exception {
        TestSupport.startServer();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = HomeTests.homeList(a);
        for (int i = 0; i < 20; i++) {
            try { TestSupport.waitUntil(() -> false); } catch (AssertionError e) { }
            System.out.println("COUNT " + list.getAdapter().getItemCount());
            break;
        }
        java.lang.reflect.Field f = com.wd.groupbuying.ui.fragment.HomeFragment.class.getDeclaredField("mItemList");
        f.setAccessible(true);
        System.out.println("ITEMS " + f.get(HomeTests.homeFragment(a)));
        final String[] out = {null};
        new com.wd.groupbuying.http.api.persenter.impl.RequestSortSubPImpl(a, new com.wd.groupbuying.http.api.view.RequestSortSubV() {
            public void onSuccess(com.wd.groupbuying.http.api.bean.Sort_SubItemBean b) { out[0] = "OK " + b.getData().getRows().size(); }
            public void onNetworkDisable() { out[0] = "NET"; }
            public void onVerification(String m) {}
            public void onLoading() {}
            public void onReLogin() {}
            public void onError(String c, String m) { out[0] = "ERR " + c + m; }
            public void onFailure(String m) { out[0] = "FAIL " + m; }
            public void onFinish() {}
        }).onRequestSub(0, 0, "", 1);
        TestSupport.waitUntil(() -> out[0] != null);
        System.out.println("RESULT " + out[0]);
        TestSupport.stopServer();
    }
}
