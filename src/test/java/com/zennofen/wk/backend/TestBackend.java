package com.zennofen.wk.backend;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/**
 * One backend stand-in for the test run, on a free loopback port. The app's Retrofit clients read
 * the server address once, so every test that reaches the network calls {@link #get()} before the
 * app's first request.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /** The running stand-in (started and set as the app's server on first use), back at its seed data; Butter Knife's click guard armed. */
    public static synchronized BackendServer get() throws IOException {
        if (server == null) {
            server = new BackendServer(0).start();
            System.setProperty("wk.server", server.getUrl());
        }
        server.reset();
        // Butter Knife re-arms its click guard by a posted message, which the previous test's end may have dropped.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }
}
