// Stand-in for NewbieGuide 2.4 HighlightOptions under its obfuscated name (com.app.hubert.guide.model.b, Builder = b.a).
package com.app.hubert.guide.model;

public class b extends HighlightOptions {
    public static class a extends HighlightOptions.Builder {
        public a() {
            super(new b());
        }

        /** setRelativeGuide */
        public a a(e relativeGuide) {
            setRelativeGuide(relativeGuide);
            return this;
        }

        /** build */
        public b a() {
            return (b) build();
        }
    }
}
