// Stand-in for NewbieGuide 2.4 (com.app.hubert.guide.NewbieGuide): entry point of the guide overlay builder.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
