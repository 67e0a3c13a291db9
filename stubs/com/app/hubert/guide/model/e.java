// Stand-in for NewbieGuide 2.4 RelativeGuide under its obfuscated name (com.app.hubert.guide.model.e).
package com.app.hubert.guide.model;

public class e extends RelativeGuide {
    public e(int layout, int gravity, int padding) {
        super(layout, gravity, padding);
    }
}
