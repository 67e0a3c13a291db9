package com.zennofen.wk.backend;

import android.support.v4.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.zennofen.wk.activity.OfflineCourseDetailActivity;
import com.zennofen.wk.fragment.CurriculumCenterFragment;
import com.zennofen.wk.fragment.HomeFragment;
import com.zennofen.wk.fragment.HomePageFragment;
import com.zennofen.wk.fragment.MeFragment;
import com.zennofen.wk.fragment.MyFragment;
import com.zennofen.wk.fragment.OfflineCourseFragment;
import com.zennofen.wk.fragment.StudyFragment;
import com.zennofen.wk.teacher.fragment.MyClassFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;

/**
 * One backend stand-in for the test run, on a free loopback port. The app's Retrofit clients read
 * the server address once, so every test that reaches the network calls {@link #get()} before the
 * app's first request.
 */
public final class TestBackend {

    /**
     * Created on the first get() and kept for the whole JVM; because get() is synchronized, two
     * callers cannot both see null and start two servers.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    /** The running stand-in (started and set as the app's server on first use), back at its seed data; a new process's statics. */
    public static synchronized BackendServer get() throws IOException {
        if (server == null) {
            // Port 0 lets the OS choose a free port. The URL and the property are set only on this
            // first start, because the clients read the address once and a later change would not
            // reach them.
            server = new BackendServer(0).start();
            System.setProperty("wk.server", server.getUrl());
        }
        // Runs on every call, including the first, so each caller sees the seed data whatever an
        // earlier test changed.
        server.reset();
        // Each test starts as a new process would: Butter Knife's click guard armed (a test's end may drop the
        // message that re-arms it), no event subscriber, no FileProvider roots of an earlier test's storage, no
        // Home tab fragment kept from an earlier test and no purchase state of an earlier class page.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // With the default instance set to null, the next EventBus.getDefault() builds a new bus,
        // so subscribers left by destroyed screens cannot receive this test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ReflectionHelpers.setStaticField(OfflineCourseDetailActivity.class, "buyStatus", -1);
        // Every tab fragment class that keeps a static "instance" must be listed here; a class
        // left out would carry a fragment bound to an earlier test's activity.
        for (Class<?> tab : new Class<?>[] {HomeFragment.class, CurriculumCenterFragment.class, MeFragment.class,
                StudyFragment.class, MyFragment.class, HomePageFragment.class, OfflineCourseFragment.class, MyClassFragment.class}) {
            ReflectionHelpers.setStaticField(tab, "instance", null);
        }
        return server;
    }
}
