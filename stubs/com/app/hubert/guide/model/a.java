// Stand-in for NewbieGuide 2.4 GuidePage under its obfuscated name (com.app.hubert.guide.model.a).
package com.app.hubert.guide.model;

import android.view.View;

public class a extends GuidePage {
    /** newInstance */
    public static a a() {
        return new a();
    }

    /** addHighLightWithOptions */
    public a a(View view, b options) {
        addHighLightWithOptions(view, options);
        return this;
    }
}
