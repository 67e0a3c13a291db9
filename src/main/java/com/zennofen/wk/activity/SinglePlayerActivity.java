/*
 * Plays one video in portrait mode from the URL and title passed in the launching intent's extras,
 * and shows a toast instead of playing when there is no URL. The video view follows the activity
 * lifecycle: resume, pause and stop are forwarded after the matching super call, and the view is
 * released in onDestroy.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CurriculumDetailAdapter;
import com.zennofen.wk.bean.CurriculumListBean;
import com.zennofen.wk.customeview.IjkPlayerVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个视频播放
 */

public class SinglePlayerActivity extends BaseActivity {

    private Bundle extras;
    private CurriculumDetailAdapter adapter;
    private String url;
    private List<CurriculumListBean.DataBean> items ;
    private int position;

    @BindView(R.id.living_detail_video)
    IjkPlayerVideoView videoView;

    public SinglePlayerActivity() {
        items = new ArrayList<>();
        position = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_detail);
        bindButterKnife();
        extras = getIntent().getExtras();
        final Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; if the "url" key is absent this is null and the
        // else branch below handles it.
        String str = extras.getString("url");
        videoView.setPortrait(true);
        videoView.setTitle(extras.getString("title"));
        if (str != null){
            videoView.setVideoUrl(str);
            // The source is set first so that startPlay has a URL to open.
            videoView.startPlay();
        }else{
            showToast("无效的Url");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is resumed on every return to the foreground, including after onStop has
        // stopped it.
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.stop();
    }

    @Override
    protected void onDestroy() {
        // Before super: it unbinds the views.
        videoView.release();
        super.onDestroy();
    }
}
