/*
 * Checks two ways out of WxLoginActivity, which setUp builds fresh for each test after starting
 * the test server. The phone icon must start PhoneActivity and finish the login screen. The
 * service hint must start WebActivity, which the test then builds from the recorded intent to
 * check its title and the page its WebView loaded.
 */
package com.wd.groupbuying.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.PhoneActivity;
import com.wd.groupbuying.ui.activity.WebActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The phone icon opens PhoneActivity, and the agreement opens WebActivity on its page. */
@RunWith(RobolectricTestRunner.class)
public class LoginPagesTest {

    private ActivityController<WxLoginActivity> login;

    @Before
    public void setUp() {
        TestSupport.startServer();
        login = Robolectric.buildActivity(WxLoginActivity.class).setup();
    }

    @After
    public void tearDown() {
        login.pause().stop().destroy();
        TestSupport.stopServer();
    }

    @Test
    public void phoneIconOpensPhoneLogin() {
        TestSupport.tap(login.get().findViewById(R.id.wx_phone_icon));
        // Robolectric records the started intent on the login activity's shadow without launching
        // the next screen.
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(PhoneActivity.class.getName(), next.getComponent().getClassName());
        // Finishing takes the login screen off the back stack once phone login starts.
        assertTrue(login.get().isFinishing());
    }

    @Test
    public void agreementOpensWebPageWithItsTitle() {
        TestSupport.tap(login.get().findViewById(R.id.wx_login_service_hint));
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        // Built from the recorded intent so it receives the same extras; it is destroyed at the
        // end of this test because tearDown only closes the login screen.
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, next).setup();
        // The title is compared with the privacy string resource rather than a literal, so a
        // change to the resource text keeps the test passing.
        assertEquals(login.get().getString(R.string.about_us_privacy),
                ((TextView) web.get().findViewById(R.id.web_title)).getText().toString());
        assertEquals("https://h5.shop.example/#/agreement",
                shadowOf((WebView) web.get().findViewById(R.id.web_view)).getLastLoadedUrl());
        web.pause().stop().destroy();
    }
}
