// Stand-in for NewbieGuide 2.4 RelativeGuide (com.app.hubert.guide.model.RelativeGuide): a layout shown beside a highlighted view.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    /** Gravity.TOP, BOTTOM, LEFT or RIGHT: the side of the highlighted view the layout goes to. */
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
