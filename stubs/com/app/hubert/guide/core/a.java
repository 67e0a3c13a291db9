// Stand-in for NewbieGuide 2.4 Builder under its obfuscated name (com.app.hubert.guide.core.a).
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;

public class a extends Builder {
    public a(Activity activity) {
        super(activity);
    }

    /** setLabel */
    public a a(String label) {
        setLabel(label);
        return this;
    }

    /** alwaysShow */
    public a a(boolean alwaysShow) {
        alwaysShow(alwaysShow);
        return this;
    }

    /** setOnGuideChangedListener */
    public a a(final com.app.hubert.guide.a.b listener) {
        setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
                listener.a((b) controller);
            }

            @Override
            public void onRemoved(Controller controller) {
                listener.b((b) controller);
            }
        });
        return this;
    }

    /** addGuidePage */
    public a a(com.app.hubert.guide.model.a page) {
        addGuidePage(page);
        return this;
    }

    /** show */
    public b b() {
        return (b) show();
    }
}
