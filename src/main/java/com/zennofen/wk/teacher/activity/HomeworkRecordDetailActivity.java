/*
 * Shows one homework record. It fetches the record for the current user and the "id" extra, then
 * fills in the dates, content and title and lists the record's images in a grid. onCreate builds
 * the adapter over recordList before loading, so the load callback only has to append to that
 * shared list and notify the adapter. Tapping an image opens PreviewActivity with all the image
 * URLs, and tapping the detail view opens StudentHomeworkActivity for the same id.
 */
package com.zennofen.wk.teacher.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.network.AccountApi;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.adapter.HomeworkGridAdapter;
import com.zennofen.wk.teacher.bean.HomeworkImageBean;
import com.zennofen.wk.teacher.bean.HomeworkRecordDetailBean;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class HomeworkRecordDetailActivity extends BaseActivity {
    @BindView(R.id.top_bar) SimpleTopBarLayout topBar;
    @BindView(R.id.homework_detail_publish_date) TextView publishDate;
    @BindView(R.id.homework_detail_commit_date) TextView commitDate;
    @BindView(R.id.homework_detail_content) TextView content;
    @BindView(R.id.homework_detail_detail) TextView detail;
    @BindView(R.id.homework_detail_gridview) GridView gridView;

    /**
     * Backing list shared with homeworkAdapter; the load callback appends to it, and the click
     * handler reads URLs from it by grid position.
     */
    private List<HomeworkImageBean> recordList = new ArrayList<>();
    private HomeworkGridAdapter homeworkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_record_detail);

        bindButterKnife();
        // gridView is a bound view, so this runs after binding; the adapter exists before the
        // request starts, so the callback can notify it.
        setupGridView();
        showLoading();
        loadHomeworkRecord();
    }

    /**
     * 绑定gridview
     */
    private void setupGridView() {
        homeworkAdapter = new HomeworkGridAdapter(recordList, activity);
        homeworkAdapter.setShowAddButton(false);
        gridView.setAdapter(homeworkAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Bundle bundle = new Bundle();
                // The preview gets the tapped index plus each URL under the keys "position0",
                // "position1" and so on; with three images, tapping the second sends position 1,
                // count 3 and three URL entries.
                bundle.putInt("position", position);
                bundle.putInt("count", homeworkAdapter.getCount());
                bundle.putBoolean("local", false);
                // Indexing recordList by the adapter's count works while the adapter shows exactly
                // the list it was built over.
                for (int i = 0; i < homeworkAdapter.getCount(); i++) {
                    bundle.putString("position" + i, recordList.get(i).getImageUrl());//将图片位置传过去
                }
                startActivity(PreviewActivity.class, bundle);
            }
        });
    }


    /**
     * 加载数据
     */
    private void loadHomeworkRecord() {
        // The record id comes from the launching intent's "id" extra, so the activity must be
        // started with extras that contain it.
        AccountApi.getHomeworkRecord(
                UserPrefs.getId(activity),
                getIntent().getExtras().getString("id"))
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setProgressDialog(progressDialog)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                HomeworkRecordDetailBean bean = (HomeworkRecordDetailBean) object;
                                MLog.logDebug(bean.toString());
                                // Keeps only the text before the first "T", which drops the time
                                // part of a timestamp; a value without "T" is shown whole.
                                publishDate.setText(bean.getHomework().getPublishTime().split("T")[0]);
                                commitDate.setText(bean.getHomework().getCommitTime().split("T")[0]);

                                content.setText(bean.getHomework().getContent());
                                topBar.setTitle(bean.getHomework().getTitle());

                                // Images arrive as one comma-separated string; empty pieces are
                                // skipped, so ",a,,b" yields two images, a and b.
                                String[] temp = bean.getHomework().getImages().split(",");
                                for(int i=0;i<temp.length;i++){
                                    if(TextUtils.isEmpty(temp[i]))
                                        continue;
                                    HomeworkImageBean imgBean = new HomeworkImageBean();
                                    imgBean.setImageUrl(temp[i]);
                                    recordList.add(imgBean);
                                }
                                // The grid redraws only after this call, because entries were
                                // added straight to the adapter's list.
                                homeworkAdapter.notifyDataSetChanged();
                                dismissLoading();
                            }
                        }).build()
        );
    }

    @OnClick(R.id.homework_detail_detail)
    public void onClick(View v) {
        if(v.getId() == R.id.homework_detail_detail){
            Bundle bundle = new Bundle();
            // Forwards the same record id and the title now on the top bar, which the load
            // callback set from the record.
            bundle.putString("id",getIntent().getExtras().getString("id"));
            bundle.putString("title",topBar.getTitle().getText().toString());
            startActivity(StudentHomeworkActivity.class,bundle);
        }
    }
}
