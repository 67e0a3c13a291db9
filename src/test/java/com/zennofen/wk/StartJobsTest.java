/*
 * Robolectric tests drive the app's start-up screens and check where each one hands control next.
 * Each test builds an Activity and lets the main looper run, with real time added where background
 * work must answer, through nextStarted, idle or waitForDialog. It then reads the next started
 * intent, the shown fragment, the latest toast or the latest dialog from Robolectric's shadows.
 * Every HomeActivity is built through home() so that closeHomes can destroy it after the test. The
 * version tests set the server's APPVersion config before building Home and then wait for its
 * dialog.
 */
package com.zennofen.wk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.zennofen.wk.activity.FirstActivity;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.fragment.CurriculumCenterFragment;
import com.zennofen.wk.fragment.HomeFragment;
import com.zennofen.wk.fragment.MeFragment;
import com.zennofen.wk.service.APKDownloadService;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's start: launch and guide, the three tabs and Back twice, the update check. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The backend these tests configure; the version tests also read its base URL.
     */
    private BackendServer server;
    private Application app;

    /**
     * Every Home built by home(), in build order. JUnit makes a new instance per test, so the list
     * starts empty each time.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        server = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Home's tab fragments are kept once per process: each test closes the Homes it started. */
    @After
    public void closeHomes() {
        for (ActivityController<HomeActivity> home : homes) {
            // Pause, stop and destroy run in the order Android uses; destroying is what takes the
            // kept tab fragments off this Home.
            home.pause().stop().destroy();
        }
    }

    private HomeActivity home() {
        // setup() runs create, start, resume and visible, so the Activity is already showing. It
        // is recorded before it is returned, so it is closed even if the test fails later.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        homes.add(home);
        return home.get();
    }

    /** Lets real and looper time pass until an Activity is started (or 5 s go by). */
    private Intent nextStarted() throws InterruptedException {
        // Polls in 50 ms steps, up to 100 rounds: about 5 s of wall time plus 5 s of looper time.
        // The sleep gives background threads time to answer, and idleFor runs main-looper tasks
        // due within the next 50 ms, such as a delayed start.
        for (int waited = 0; waited < 5000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity consumes the intent, so each start is returned only once.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        // Callers call getComponent() on the result directly, so a timeout surfaces as an
        // exception in the test.
        return null;
    }

    /**
     * Same 50 ms step as nextStarted, without stopping early. idle(200) makes four rounds, and a
     * value not divisible by 50 rounds up: 120 gives three.
     */
    private void idle(long millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void firstLaunchShowsTheGuideThenHome() throws Exception {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Intent guide = nextStarted();
        // With the first-launch flag not cleared, FirstActivity goes to the guide and finishes
        // itself.
        assertEquals(LaunchActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The guide is built from the exact intent FirstActivity sent, so any extras on it reach
        // the guide.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, guide).setup().get();
        ViewPager pager = launch.findViewById(R.id.main_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last of the three pages without animation; idle lets the pager lay that
        // page out.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        // The pager also keeps neighbouring pages as children, so the last page is picked by its
        // visible launch_text3 rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.launch_text3).getVisibility() == View.VISIBLE) {
                page = pager.getChildAt(i);
            }
        }
        // The skip button is hidden on the last page; launch_text3 is the way on.
        assertEquals(View.GONE, page.findViewById(R.id.img_pass).getVisibility());
        page.findViewById(R.id.launch_text3).performClick();

        // The start is read at once, without waiting, so the click must start Home on the spot.
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());
        // Leaving the guide clears the first-launch flag, which is what lets a later launch skip
        // the guide.
        assertFalse(UserPrefs.getFirst(app));
    }

    @Test
    public void skipOnTheFirstGuidePageLeavesIt() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ViewPager pager = launch.findViewById(R.id.main_pager);
        pager.getChildAt(0).findViewById(R.id.img_pass).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserPrefs.getFirst(app));
    }

    @Test
    public void laterLaunchGoesStraightHome() throws Exception {
        // Clearing the flag is what sends FirstActivity past the guide. nextStarted still waits,
        // in case Home is started after a delay.
        UserPrefs.setFirst(app, false);
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Several tab fragments can be added to main_fragment at once, so the isHidden check picks the
     * one on screen. Returns null if none is shown yet.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_fragment && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() throws Exception {
        HomeActivity home = home();
        // Lets the first tab's transaction commit before the shown fragment is read.
        idle(200);
        assertTrue(shown(home) instanceof HomeFragment);
        ((RadioButton) home.findViewById(R.id.home_rb_couse)).setChecked(true);
        idle(200);
        assertTrue(shown(home) instanceof CurriculumCenterFragment);
        ((RadioButton) home.findViewById(R.id.home_rb_my)).setChecked(true);
        idle(200);
        assertTrue(shown(home) instanceof MeFragment);
        ((RadioButton) home.findViewById(R.id.home_rb_home)).setChecked(true);
        idle(200);
        assertTrue(shown(home) instanceof HomeFragment);

        // The first Back only shows the toast and keeps Home open; the second, sent right after
        // it, finishes Home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    private HomeActivity homeWithPermissions() {
        // Storage, camera and location are granted before Home is built, so Home starts already
        // holding them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        return home();
    }

    /**
     * Checks after each 50 ms idle and returns the latest dialog, or null once millis have passed.
     * Robolectric resets ShadowDialog between tests, so an earlier test's dialog does not count.
     */
    private Dialog waitForDialog(long millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 50) {
            idle(50);
            if (ShadowDialog.getLatestDialog() != null) {
                return ShadowDialog.getLatestDialog();
            }
        }
        return null;
    }

    @Test
    public void homeTabsListTheHotAndThePromotedClasses() throws Exception {
        HomeActivity home = home();
        // A full second lets both lists' requests come back; each child tab of the Home fragment
        // should then hold two rows.
        idle(1000);
        for (Fragment tab : shown(home).getChildFragmentManager().getFragments()) {
            assertEquals(2, ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        // One above the built version code makes the server's version newer.
        server.setConfig("APPVersion", BuildConfig.VERSION_CODE + 1);
        HomeActivity home = homeWithPermissions();
        Dialog dialog = waitForDialog(5000);
        assertNotNull(dialog);
        // downloadUrl is the server's base URL with files/zennofen-wk.apk appended.
        assertEquals(server.getUrl() + "files/zennofen-wk.apk", home.downloadUrl);
        // Yes hands the same URL to APKDownloadService under the downloadurl extra and shows the
        // background-download toast.
        dialog.findViewById(R.id.btn_yes).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(APKDownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(home.downloadUrl, service.getStringExtra("downloadurl"));
        assertEquals("后台下载中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // An equal version is not newer, so after 3 s there is still no dialog and downloadUrl was
        // never set.
        server.setConfig("APPVersion", BuildConfig.VERSION_CODE);
        HomeActivity home = homeWithPermissions();
        assertNull(waitForDialog(3000));
        assertNull(home.downloadUrl);
    }
}
