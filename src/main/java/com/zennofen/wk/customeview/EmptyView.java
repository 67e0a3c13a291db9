/*
 * Placeholder panel that shows a loading, no data, error or no network state, or hides itself.
 * setErrorType switches the progress bar, image and text for a state, using images and texts set
 * beforehand or resource defaults. setVisibility keeps errorType in step by marking it TYPE_GONE
 * whenever the view is hidden. Taps on the panel or its image go to one listener, except while
 * loading, and the is* queries read errorType.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.image.ImageLoader2;
import com.facebook.drawee.view.SimpleDraweeView;

public class EmptyView extends LinearLayout implements View.OnClickListener {
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_NO_DATA = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_NO_NETWORK = 4;
    public static final int TYPE_GONE = 5;

    private Context context;
    private SimpleDraweeView                imageView;
    private TextView   textView;
    private ProgressBar progressBar;
    /**
     * Current state, one of the TYPE_* values; an unknown value passed to setErrorType is stored
     * as well.
     */
    private int errorType       = TYPE_GONE;
    private View.OnClickListener onLayoutClickListener;
    /**
     * -1 means no custom image, so the state's default mipmap is used; a null content likewise
     * falls back to a string resource.
     */
    private int    noDataImage  = -1;
    private int    errorImage   = -1;
    private int    networkImage = -1;
    private String noDataContent;
    private String errorContent;
    private String networkContent;


    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        // Inflated without a parent and then added, so the layout_ attributes of the inflated root
        // are dropped and addView's default params apply.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_state, null);
        progressBar = view.findViewById(R.id.animProgress);
        imageView = view.findViewById(R.id.img_error_layout);
        textView = view.findViewById(R.id.tv_error_layout);
        //初始不可见时保持隐藏，否则显示加载中
        if (getVisibility() == GONE) {
            setErrorType(TYPE_GONE);
        } else {
            setErrorType(TYPE_LOADING);
        }
        setOnClickListener(this);
        // The image has its own listener with the same guard and passes the image view, rather
        // than the panel, as v.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLayoutClickListener == null) return;
                if(errorType == TYPE_LOADING)return;
                onLayoutClickListener.onClick(v);
            }
        });
        addView(view);
    }

    public void setOnLayoutClickListener(View.OnClickListener reloadDataListener) {
        this.onLayoutClickListener = reloadDataListener;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while loading or when no listener is set.
        if(onLayoutClickListener == null) return;
        if(errorType == TYPE_LOADING)return;
        onLayoutClickListener.onClick(v);
    }

    /**
     * 网络错误
     */
    public boolean isNetworkError() {
        return errorType == TYPE_NO_NETWORK;
    }

    /**
     * 状态加载中
     */
    public boolean isLoading() {
        return errorType == TYPE_LOADING;
    }

    /**
     * 无数据
     */
    public boolean isNoData() {
        return errorType == TYPE_NO_DATA;
    }

    /**
     * 错误
     */
    public boolean isError() {
        return errorType == TYPE_ERROR;
    }

    /**
     * setErrorImag and setErrorContent fill the no-network fields, and setFialImag and
     * setFialContent fill the TYPE_ERROR fields; none redraw, so they take effect on the next
     * setErrorType.
     */
    public void setErrorImag(int networkImag) {
        this.networkImage = networkImag;
    }

    public void setErrorContent(String content) {
        this.networkContent = content;
    }

    public void setNoDataImag(int networkImag) {
        this.noDataImage = networkImag;
    }

    public void setNoDataContent(String content) {
        this.noDataContent = content;
    }

    public void setNoDataContent(String content, int drawResId) {
        this.noDataContent = content;
        this.noDataImage = drawResId;
    }

    public void setFialImag(int networkImag) {
        this.errorImage = networkImag;
    }

    public void setFialContent(String content) {
        this.errorContent = content;
    }

    public void setErrorType(int type) {
        // Shows the panel for every type, including unknown ones, which leave the children as they
        // were; TYPE_GONE hides it again below.
        setVisibility(VISIBLE);
        this.errorType = type;
        switch (type) {
            case TYPE_LOADING:
                progressBar.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                // The loading text is fixed and ignores the custom contents, and the image is
                // hidden.
                textView.setText("加载中...");
                setVisibility(VISIBLE);
                break;
            case TYPE_NO_NETWORK:
                progressBar.setVisibility(View.GONE);
                ImageLoader2.loadResource(imageView, networkImage == -1 ? R.mipmap.img_empty_network : networkImage);
                imageView.setVisibility(View.VISIBLE);
                textView.setText(networkContent == null ? getResources().getString(R.string.no_network) : networkContent);
                textView.setVisibility(View.VISIBLE);
                setVisibility(VISIBLE);
                break;
            case TYPE_NO_DATA:
                progressBar.setVisibility(View.GONE);
                ImageLoader2.loadResource(imageView, noDataImage == -1 ? R.mipmap.img_empty_course : noDataImage);
                imageView.setVisibility(View.VISIBLE);
                textView.setText(noDataContent == null ? getResources().getString(R.string.no_data) : noDataContent);
                textView.setVisibility(View.VISIBLE);
                setVisibility(VISIBLE);
                break;
            case TYPE_ERROR:
                progressBar.setVisibility(View.GONE);
                // TYPE_ERROR falls back to the same image as the no-data state; only the default
                // text differs.
                ImageLoader2.loadResource(imageView, errorImage == -1 ? R.mipmap.img_empty_course : errorImage);
                imageView.setVisibility(View.VISIBLE);
                textView.setText(errorContent == null ? getResources().getString(R.string.no_error) : errorContent);
                textView.setVisibility(View.VISIBLE);
                setVisibility(VISIBLE);
                break;
            case TYPE_GONE:
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }



    @Override
    public void setVisibility(int visibility) {
        // Hiding from outside also resets the state, so every is* query returns false afterwards.
        if (visibility == GONE) {
            errorType = TYPE_GONE;
        }
        super.setVisibility(visibility);
    }
}
