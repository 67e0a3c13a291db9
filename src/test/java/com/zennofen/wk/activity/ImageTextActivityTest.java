package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zennofen.wk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the course introduction shows its title and loads its page (the host's WebView fetches nothing). */
@RunWith(RobolectricTestRunner.class)
public class ImageTextActivityTest {

    @Test
    public void showsTheIntroductionPage() {
        // as Home's "课程介绍" row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageTextActivity.class)
                .putExtra("title", "课程介绍").putExtra("url", "http://www.course-site.example/uapi/shouye.html");
        ImageTextActivity page = Robolectric.buildActivity(ImageTextActivity.class, intent).setup().get();
        assertEquals("课程介绍", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("http://www.course-site.example/uapi/shouye.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
