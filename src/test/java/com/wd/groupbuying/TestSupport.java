package com.wd.groupbuying;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the stand-in server for a test on the port of the app's server_url setting, and lets the
 * main looper run until the app's answer has arrived.
 */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    /**
     * A fresh server with the seed data, and the app's process-wide state as a new process has
     * it: EventBus (its subscribers and sticky events outlive a test's screens) and ButterKnife's
     * click guard.
     */
    public static StubServer startServer() {
        // Frames run only when a test moves the clock: the home marquee animates without end,
        // and with frames moving the clock by themselves the looper would never be idle.
        ShadowChoreographer.setPaused(true);
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        enableClicks();
        stopServer();
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        // Another test run on this machine may hold the port for a while: wait for it.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                server = StubServer.start(Uri.parse(url).getPort());
                return server;
            } catch (IllegalStateException busy) {
                if (System.currentTimeMillis() > end) throw busy;
                sleep();
            }
        }
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static StubServer server() {
        return server;
    }

    /** Saves a token of seed user 1 the way the app saves one after login. */
    public static void login() {
        login(1);
    }

    /** Saves a token of the given seed user the way the app saves one after login. */
    public static void login(int user) {
        server.store().tokens().put("test-token-" + user, String.valueOf(user));
        SpHelperUtils.getInstance().put("gtt_token", "test-token-" + user);
    }

    /** The top-level tab of the given type that is shown, or null. */
    public static Fragment visible(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    /** Types an address in Shanghai into the address entry's fields (the caller saves it). */
    public static void fillAddress(View entry, String consignee, String address) {
        int[] fields = {R.id.pop_address_consignee, R.id.pop_address_mobile, R.id.pop_address_province,
                R.id.pop_address_city, R.id.pop_address_district, R.id.pop_address_address};
        String[] values = {consignee, "13800000001", "上海市", "上海市", "徐汇区", address};
        for (int i = 0; i < fields.length; i++) ((EditText) entry.findViewById(fields[i])).setText(values[i]);
    }

    /** Reads a private field of the object's own class. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, a frame (16 ms of its clock) at a time as a phone would, until the
     * condition holds; fails after 20 s. A shown screen holds plain messages until its next frame.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 20 s");
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view. ButterKnife's click listeners let one click through and re-enable themselves
     * from a post that a closed screen never runs, so the flag is set again first, as the next
     * frame would.
     */
    public static void tap(View view) {
        enableClicks();
        view.performClick();
    }

    private static void enableClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
