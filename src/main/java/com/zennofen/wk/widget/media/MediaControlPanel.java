/*
 * Declares the single call a playback control panel takes to show an extra view from its host.
 */
package com.zennofen.wk.widget.media;

import android.view.View;

/**
 * A playback control panel that can show extra views of its host along with itself.
 */
public interface MediaControlPanel {
    void attachView(View view);
}
