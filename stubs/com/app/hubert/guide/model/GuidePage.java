// Stand-in for NewbieGuide 2.4 GuidePage (com.app.hubert.guide.model.GuidePage): one page of the guide, its highlighted views.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<View> highlights = new ArrayList<>();
    public final List<HighlightOptions> options = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        highlights.add(view);
        this.options.add(options);
        return this;
    }

    /** The name CurriculumCenterFragment calls; the same as addHighLightWithOptions. */
    public GuidePage addHighLight(View view, HighlightOptions options) {
        return addHighLightWithOptions(view, options);
    }
}
