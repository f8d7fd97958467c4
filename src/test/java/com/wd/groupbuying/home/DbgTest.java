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
        java.util.HashMap<String, Object> m = new java.util.HashMap<>();
        m.put("level1", 0); m.put("level2", 0); m.put("sort", ""); m.put("page", 1);
        try {
            Object r = com.wd.groupbuying.http.RetrofitWrapper.getInstance().create(com.wd.groupbuying.http.api.service.AllService.class).sortSub(m).blockingFirst();
            System.out.println("BLOCKING " + ((com.wd.groupbuying.http.api.bean.Sort_SubItemBean) r).getStatus() + " " + ((com.wd.groupbuying.http.api.bean.Sort_SubItemBean) r).getData().getRows().size());
        } catch (Throwable t) { t.printStackTrace(System.out); }
        final String[] out2 = {null};
        com.wd.groupbuying.http.RetrofitWrapper.getInstance().create(com.wd.groupbuying.http.api.service.AllService.class).sortSub(m)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(b -> out2[0] = "A " + b.getStatus(), t -> out2[0] = "AERR " + t);
        try { TestSupport.waitUntil(() -> out2[0] != null); } catch (AssertionError e) {}
        System.out.println("CHAIN-A " + out2[0]);
        out2[0] = null;
        com.wd.groupbuying.http.RetrofitWrapper.getInstance().create(com.wd.groupbuying.http.api.service.AllService.class).sortSub(m)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(a.<com.wd.groupbuying.http.api.bean.Sort_SubItemBean>bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribe(b -> out2[0] = "B " + b.getStatus(), t -> out2[0] = "BERR " + t, () -> { if (out2[0] == null) out2[0] = "BCOMPLETE"; });
        try { TestSupport.waitUntil(() -> out2[0] != null); } catch (AssertionError e) {}
        System.out.println("CHAIN-B " + out2[0]);
        final String[] out = {null};
        new com.wd.groupbuying.http.api.persenter.impl.RequestSortSubPImpl(a, new com.wd.groupbuying.http.api.view.RequestSortSubV() {
            public void onSuccess(com.wd.groupbuying.http.api.bean.Sort_SubItemBean b) { out[0] = "OK " + b.getData().getRows().size(); }
            public void onNetworkDisable() { out[0] = "NET"; }
            public void onVerification(String m) {}
            public void onLoading() { System.out.println("V LOADING"); }
            public void onReLogin() {}
            public void onError(String c, String m) { out[0] = "ERR " + c + m; }
            public void onFailure(String m) { out[0] = "FAIL " + m; }
            public void onFinish() { System.out.println("V FINISH"); }
        }).onRequestSub(0, 0, "", 1);
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(t -> { System.out.println("RXERR"); t.printStackTrace(System.out); });
        try { TestSupport.waitUntil(() -> out[0] != null); } catch (AssertionError e) {
            for (java.util.Map.Entry<Thread, StackTraceElement[]> en : Thread.getAllStackTraces().entrySet()) {
                if (en.getKey().getName().contains("Rx") || en.getKey().getName().contains("OkHttp")) {
                    System.out.println("THREAD " + en.getKey().getName());
                    for (StackTraceElement el : en.getValue()) System.out.println("   " + el);
                }
            }
        }
        System.out.println("RESULT " + out[0]);
        TestSupport.stopServer();
    }
}
