/*
 * Shows a login prompt layout and opens MainActivity when its text view with id empty is tapped.
 */
package com.zennofen.wk.customeview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.MainActivity;
import com.zennofen.wk.util.IntentUtil;

/**
 * <p>Title: 提示登录的view</p>
 */
public class EmptyLoginView extends RelativeLayout {

    /**
     * All constructors chain to the four-argument one, so each needs API 21, the level at which
     * that View constructor exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyLoginView(Context context) {
        this(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyLoginView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Attaches the prompt layout as children of this view, so the findViewById below searches
        // it.
        inflate(getContext(), R.layout.login_empty_layout, this);
        TextView  empty = (TextView) findViewById(R.id.empty);
        empty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires this view to have been created with an Activity as its
                // context.
                IntentUtil.startActivity((Activity)getContext(), MainActivity.class);

            }
        });
    }
}
