/*
 * Builds a fixed two-item playlist and hands it to the custom player view bound from the layout.
 * The first item uses an MP4 URL, the second an HLS m3u8 URL, and both share one cover image. The
 * activity forwards its resume, pause, stop and destroy callbacks to the player view, along with
 * back presses.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CurriculumListBean;
import com.zennofen.wk.customeview.IjkPlayerCustomView;

import java.util.ArrayList;
import java.util.List;

public class TestPlayerActivity extends BaseActivity {
    @BindView(R.id.ijkplayer)
    IjkPlayerCustomView playerVedioView;
    private String videoUrl = "http://video.example/sample-001.mp4";
    private String hlsVideoUrl = "http://video.example/sample-002/f0.f230.m3u8";

    private String coverUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1542100736310&di=22d65e08ec32ca940d29977ce3656c17&imgtype=0&src=http%3A%2F%2Fuploads.5068.com%2Fallimg%2F1803%2F86-1P324153129.jpg";
    private List<CurriculumListBean.DataBean> videoList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_player2);
        bindButterKnife();
        loadVideos();
    }

    /**
     * This is called after bindButterKnife, because playerVedioView is null until views are bound.
     * Each entry sets a title, a video URL and a cover before the whole list is passed to setUrl
     * at once.
     */
    private void loadVideos() {
        videoList = new ArrayList<>();
        CurriculumListBean.DataBean dataBean = new CurriculumListBean.DataBean();
        dataBean.setTitle("测试标题001");
        dataBean.setmVideoUrl(videoUrl);
        dataBean.setmVideoCover(coverUrl);
        videoList.add(dataBean);
        CurriculumListBean.DataBean dataBean1 = new CurriculumListBean.DataBean();
        dataBean1.setTitle("测试标题002");
        dataBean1.setmVideoUrl(hlsVideoUrl);
        dataBean1.setmVideoCover(coverUrl);
        videoList.add(dataBean1);
        playerVedioView.setUrl(videoList);
    }

    /**
     * Each lifecycle override calls super first and then the player's matching method, so the view
     * follows the activity's state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        playerVedioView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        playerVedioView.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerVedioView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Before super: it unbinds the views.
        playerVedioView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the player view. The default Activity back handling is not
        // called here.
        playerVedioView.handleBackPress();
    }

    public void initData() {
        // intentionally empty
    }
}
