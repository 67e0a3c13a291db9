// Stand-in for NewbieGuide 2.4 HighlightOptions (com.app.hubert.guide.model.HighlightOptions): options of one highlighted view.
package com.app.hubert.guide.model;

public class HighlightOptions {
    public RelativeGuide relativeGuide;

    /**
     * Only a relative guide can be set here; the library's builder also takes a click listener and
     * a highlight-drawn listener.
     */
    public static class Builder {
        final HighlightOptions options;

        public Builder() {
            this(new HighlightOptions());
        }

        Builder(HighlightOptions options) {
            this.options = options;
        }

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
