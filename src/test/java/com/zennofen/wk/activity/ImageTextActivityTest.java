/*
 * Opens HomeActivity, taps the first item of its introduction list and follows the
 * ImageTextActivity it starts, checking the title and the URL handed to its WebView. Robolectric's
 * WebView only records that URL, so the test fetches the page itself and looks for the page title.
 * The home activity is taken down at the end.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home's first 课程介绍 item shows the introduction, the server's page (the host's WebView fetches nothing, so the test does). */
@RunWith(RobolectricTestRunner.class)
public class ImageTextActivityTest {

    @Test
    public void showsTheIntroductionPage() throws Exception {
        BackendServer server = TestBackend.get();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((RecyclerView) home.get().findViewById(R.id.recyclerViewIntroduce)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ImageTextActivity page = TestUi.follow(ImageTextActivity.class);
        assertEquals("课程介绍", TestUi.text(page, R.id.title));
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.getUrl() + "uapi/shouye.html", url);
        // Fetched bytes are decoded as UTF-8 so the Chinese title can be matched.
        assertTrue(new String(TestUi.fetch(url), StandardCharsets.UTF_8).contains("<title>课程介绍</title>"));
        // Closes home so its lifecycle ends within this test.
        home.pause().stop().destroy();
    }
}
