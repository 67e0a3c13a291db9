/*
 * Title bar inflated from its own layout into this RelativeLayout. The constructor looks up the
 * title and the right-hand container once, and setTitle, getTitle and addRightView expose them.
 */
package com.zennofen.wk.customeview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennofen.wk.R;

/**
 * Title bar: a back button that finishes the hosting Activity, a centred title and a row of
 * views on the right.
 */
public class SimpleTopBarLayout extends RelativeLayout {

    private final TextView title;
    private final LinearLayout rightContainer;

    public SimpleTopBarLayout(Context context) {
        this(context, null);
    }

    public SimpleTopBarLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_simple_top_bar, this, true);
        title = (TextView) findViewById(R.id.top_bar_title);
        rightContainer = (LinearLayout) findViewById(R.id.top_bar_right);
        findViewById(R.id.top_bar_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the view was created with an Activity context; with any other
                // context the back button does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Views are appended after those already there, in call order; this class never removes them.
     */
    public void addRightView(View view) {
        rightContainer.addView(view);
    }
}
