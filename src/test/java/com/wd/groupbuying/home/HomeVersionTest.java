/*
 * Checks that when the server's first app_versions row names a newer, mandatory version, starting
 * MainActivity shows an update dialog the user cannot dismiss. Its download button then swaps in a
 * progress dialog, saves the package to the public Downloads folder and asks the system to install
 * it. setUp starts the test server before each test. tearDown shuts the activity down before
 * stopping the server, so every test must set the activity field.
 */
package com.wd.groupbuying.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.dialog.ProgressDialog;
import com.wd.groupbuying.ui.dialog.UpdataDialog;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The version check at the start — update and download (else the new-user wheel: money/FreeDrawTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeVersionTest {

    /**
     * Set inside the test rather than in setUp, because the version row has to be edited before
     * the activity starts and runs its version check; tearDown calls it without a null check.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    @Test
    public void newerVersionAsksToUpdateThenDownloadsAndInstalls() {
        // Editing the stored row in place changes what the server answers; the test relies on
        // 1.1.0 reading as newer than the installed app, and mustNew 1 is what the cancelable and
        // cancel-button checks below depend on.
        Map<String, Object> version = TestSupport.server().store().table("app_versions").get(0);
        version.put("version", "1.1.0");
        version.put("mustNew", 1);
        version.put("content", "修复了已知问题");
        // as on a phone, the public Downloads folder lies inside the external storage
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Built only after the row and storage are prepared, since setup() runs the start-up that
        // leads to the version request.
        main = Robolectric.buildActivity(MainActivity.class).setup();

        // The dialog appears only after the version answer arrives asynchronously, so the test
        // polls for it instead of checking straight after setup.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        UpdataDialog update = (UpdataDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复了已知问题", ((TextView) update.findViewById(R.id.updata_content)).getText().toString());
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(View.GONE, update.findViewById(R.id.updata_cancel).getVisibility());

        // The click makes a ProgressDialog the latest dialog at once, before any bytes arrive, so
        // no wait is needed for that check.
        update.findViewById(R.id.updata_download).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog hides itself when the download ends; its text is read afterwards and
        // must still show the final 100% step.
        TestSupport.waitUntil(() -> !progress.isShowing());
        assertEquals("正在下载 100%", ((TextView) progress.findViewById(R.id.progress_text)).getText().toString());

        // The finished download hands off to the package installer through an ACTION_VIEW intent
        // typed as an Android package archive.
        Intent install = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is read from the Downloads folder placed inside external storage above; 256 *
        // 1024 = 262144 bytes is the full length the test expects, so a cut-off download fails
        // here.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "groupbuying.apk");
        assertEquals(256 * 1024, apk.length());
    }
}
