/*
 * Extends the platform MediaController so that an optional support ActionBar and any attached
 * extra views follow the controller's visibility. show and hide call the platform versions and
 * then show or hide the ActionBar when one is set. hide also sets every attached view to GONE and
 * forgets them. attachView makes a view visible, records it and shows the controller, so attached
 * views last only until the next hide. Every constructor creates the view list before calling
 * initialize, which does nothing beyond marking a probe.
 */
package com.zennofen.wk.widget.media;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AndroidMediaController extends MediaController implements MediaControlPanel {
    private static transient boolean[] $jacocoData;
    /**
     * Null until setSupportActionBar is given one; show and hide skip it while it is null.
     */
    private ActionBar actionBar;
    /**
     * Views added by attachView since the last hide; hide sets each to GONE and then empties the
     * list.
     */
    private ArrayList<View> controlViews;

    public AndroidMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.controlViews = new ArrayList<>();
        zArr[1] = true;
        initialize(context);
        zArr[2] = true;
    }

    public AndroidMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
        boolean[] zArr = $jacocoInit();
        zArr[3] = true;
        this.controlViews = new ArrayList<>();
        zArr[4] = true;
        initialize(context);
        zArr[5] = true;
    }

    public AndroidMediaController(Context context) {
        super(context);
        boolean[] zArr = $jacocoInit();
        zArr[6] = true;
        this.controlViews = new ArrayList<>();
        zArr[7] = true;
        initialize(context);
        zArr[8] = true;
    }

    private void initialize(Context context) {
        $jacocoInit()[9] = true;
    }

    /**
     * Syncs the bar at once with the controller's current state: shown if isShowing, hidden
     * otherwise. A null argument only detaches the previous bar without touching it.
     */
    public void setSupportActionBar(@Nullable ActionBar actionBar) {
        boolean[] zArr = $jacocoInit();
        this.actionBar = actionBar;
        zArr[10] = true;
        if (actionBar != null) {
            if (isShowing()) {
                zArr[11] = true;
                actionBar.show();
                zArr[12] = true;
            } else {
                actionBar.hide();
                zArr[13] = true;
            }
        }
        zArr[14] = true;
    }

    @Override
    public void show() {
        boolean[] zArr = $jacocoInit();
        super.show();
        if (this.actionBar == null) {
            zArr[15] = true;
        } else {
            zArr[16] = true;
            this.actionBar.show();
            zArr[17] = true;
        }
        zArr[18] = true;
    }

    @Override
    public void hide() {
        boolean[] zArr = $jacocoInit();
        super.hide();
        if (this.actionBar == null) {
            zArr[19] = true;
        } else {
            zArr[20] = true;
            this.actionBar.hide();
            zArr[21] = true;
        }
        zArr[22] = true;
        for (View view : this.controlViews) {
            zArr[23] = true;
            view.setVisibility(View.GONE);
            zArr[24] = true;
        }
        // Because the list is cleared here, a hidden view must be attached again to reappear on
        // the next show.
        this.controlViews.clear();
        zArr[25] = true;
    }

    @Override // com.zennofen.wk.widget.media.MediaControlPanel
    public void attachView(@NonNull View view) {
        boolean[] zArr = $jacocoInit();
        this.controlViews.add(view);
        zArr[26] = true;
        view.setVisibility(View.VISIBLE);
        zArr[27] = true;
        // Showing the controller here makes the new view appear together with the controller and
        // its ActionBar.
        show();
        zArr[28] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] probes2 = Offline.getProbes(-850130237855758438L, "com/zennofen/wk/widget/media/AndroidMediaController", 29);
        $jacocoData = probes2;
        return probes2;
    }
}
