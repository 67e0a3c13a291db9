/*
 * Runs as the application during Robolectric tests. onCreate puts SoLoader in test mode first and
 * only then calls MyApplication's onCreate, so the order of the two calls matters.
 */
package com.zennofen.wk;

import com.facebook.soloader.SoLoader;

/**
 * The host's side of MyApplication: Robolectric picks this class by name ("Test" + the manifest's
 * application) and it only tells SoLoader that the host has no native library folder
 * (BUILD-RECIPE, runtime problem 1) before MyApplication's own onCreate runs.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
