// Stand-in for NewbieGuide 2.4 Controller (com.app.hubert.guide.core.Controller): shows the guide overlay, page by page, once per label.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * Covers the activity's content with a dimmed layer that leaves the highlighted views clear and
 * shows each one's guide layout beside it. A tap shows the next page; after the last page the
 * overlay is removed. Unless alwaysShow is set, a label is shown only once (counted in the
 * "NewbieGuide" preferences).
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private ViewGroup parent;
    private FrameLayout overlay;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        final SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!builder.alwaysShow && prefs.getInt(builder.label, 0) >= 1) {
            return;
        }
        parent = (ViewGroup) builder.activity.findViewById(android.R.id.content);
        parent.post(new Runnable() {
            @Override
            public void run() {
                if (builder.pages.isEmpty() || builder.activity.isFinishing()) {
                    return;
                }
                prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
                pageIndex = 0;
                showPage();
                if (builder.listener != null) {
                    builder.listener.onShowed(Controller.this);
                }
            }
        });
    }

    private void showPage() {
        if (overlay != null) {
            parent.removeView(overlay);
        }
        final List<Rect> holes = new ArrayList<>();
        overlay = new FrameLayout(builder.activity) {
            private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                setWillNotDraw(false);
                clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                // Every highlight is cleared as a plain rectangle with no padding. The library can
                // also cut circles, ovals and rounded rectangles, using the shape, round and
                // padding given with each highlight.
                int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawColor(0xb2000000);
                for (Rect hole : holes) {
                    canvas.drawRect(hole, clear);
                }
                canvas.restoreToCount(layer);
            }
        };
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageIndex < builder.pages.size() - 1) {
                    pageIndex++;
                    showPage();
                } else {
                    remove();
                }
            }
        });
        int[] origin = new int[2];
        parent.getLocationInWindow(origin);
        GuidePage page = builder.pages.get(pageIndex);
        LayoutInflater inflater = LayoutInflater.from(builder.activity);
        for (int i = 0; i < page.highlights.size(); i++) {
            View view = page.highlights.get(i);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            Rect rect = new Rect(location[0] - origin[0], location[1] - origin[1],
                    location[0] - origin[0] + view.getWidth(), location[1] - origin[1] + view.getHeight());
            holes.add(rect);
            RelativeGuide guide = page.options.get(i) == null ? null : page.options.get(i).relativeGuide;
            if (guide != null) {
                View guideView = inflater.inflate(guide.layout, overlay, false);
                overlay.addView(guideView, place(guideView, guide, rect));
            }
        }
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Puts the guide layout on its gravity's side of the highlighted rect, padding away from it. */
    private FrameLayout.LayoutParams place(View guideView, RelativeGuide guide, Rect rect) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(guideView.getLayoutParams());
        int width = parent.getWidth(), height = parent.getHeight();
        switch (guide.gravity) {
            case Gravity.TOP:
                lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                lp.leftMargin = rect.left;
                lp.bottomMargin = height - rect.top + guide.padding;
                break;
            case Gravity.LEFT:
                lp.gravity = Gravity.TOP | Gravity.RIGHT;
                lp.rightMargin = width - rect.left + guide.padding;
                lp.topMargin = rect.top;
                break;
            case Gravity.RIGHT:
                lp.gravity = Gravity.TOP | Gravity.LEFT;
                lp.leftMargin = rect.right + guide.padding;
                lp.topMargin = rect.top;
                break;
            default:
                lp.gravity = Gravity.TOP | Gravity.LEFT;
                lp.leftMargin = rect.left;
                lp.topMargin = rect.bottom + guide.padding;
                break;
        }
        return lp;
    }

    /** Takes the overlay away and tells the listener. */
    public void remove() {
        if (overlay == null) {
            return;
        }
        parent.removeView(overlay);
        overlay = null;
        if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }
}
