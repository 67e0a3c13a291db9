/*
 * Shows the newest homework of one course for the signed-in student and lets them open it to work
 * on it. onCreateView binds the views, sets up the attachment grid, hides the content and starts
 * loadHomework. The request's callback either fills the text fields and the attachments list
 * shared with the grid adapter, or shows a notice dialog and a no-homework label. The do-homework
 * button opens DoHomeworkActivity for a result, and a RESULT_OK return reloads the homework.
 * Tapping a grid cell opens PreviewActivity with every attachment URL.
 */
package com.zennofen.wk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.DoHomeworkActivity;
import com.zennofen.wk.bean.StudentHomeworkDetailBeans;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.activity.PreviewActivity;
import com.zennofen.wk.teacher.adapter.HomeworkGridAdapter;
import com.zennofen.wk.teacher.bean.HomeworkImageBean;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class NewestHomeworkFragment extends BaseFragment {

    /**
     * onActivityResult matches this code to reload after the homework screen returns.
     */
    private static final int REQUEST_CODE_DO_HOMEWORK = 1;
    @BindView(R.id.scroll)
    ScrollView mainScrollView;
    @BindView(R.id.newest_homework_gridview)
    GridView gridView;
    @BindView(R.id.newest_homework_do)
    Button doHomework;
    @BindView(R.id.newest_homework_publish_title)
    TextView title;
    @BindView(R.id.no_homework)
    TextView noHomework;
    @BindView(R.id.newest_homework_publish_date)
    TextView publishDate;
    @BindView(R.id.newest_homework_commit_date)
    TextView commitDate;
    @BindView(R.id.newest_homework_content)
    TextView content;

    /**
     * Set from each response that carries data and sent to DoHomeworkActivity; it stays null until
     * such a response arrives.
     */
    private String homeworkId;

    /**
     * The course id is stored under "id", and loadHomework reads it back through getArguments, so
     * the fragment needs this argument.
     */
    public static NewestHomeworkFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("id", courseId);
        NewestHomeworkFragment newestHomeworkFragment = new NewestHomeworkFragment();
        newestHomeworkFragment.setArguments(args);
        return newestHomeworkFragment;
    }

    private HomeworkGridAdapter adapter;
    /**
     * This is the adapter's backing list; loadHomework clears and refills it, then notifies the
     * adapter.
     */
    private List<HomeworkImageBean> attachments = new ArrayList<>();

    /**
     * Shown from the load callback when the response has no homework data.
     */
    private AlertDialog.Builder dialogBuilder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newest_homework, null);
        bindViews(view);
        setupGridView();
        showLoading();
        // Content stays hidden until a response with data arrives, so empty fields are never
        // shown.
        mainScrollView.setVisibility(View.GONE);
        loadHomework();


        doHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The title is read from the TextView, so it is whatever the last successful load
                // displayed.
                bundle.putString("title", title.getText().toString());
                bundle.putString("id", homeworkId);
                navigateForResult(DoHomeworkActivity.class, REQUEST_CODE_DO_HOMEWORK, bundle);
            }
        });

        // The builder is kept so that each show() in the callback can build a fresh dialog from
        // it.
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("老师没有布置作业或者你已经完成了今天的作业");
        dialogBuilder.setNegativeButton("确定", null);
        dialogBuilder.create();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the homework request triggers a reload; a cancelled return keeps
        // the current view.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case REQUEST_CODE_DO_HOMEWORK:
                    loadHomework();
                    break;
                default:
                    break;
            }
    }

    private void setupGridView() {

        adapter = new HomeworkGridAdapter(attachments, activity);
        // The grid here only displays attachments, so the adapter's add cell is turned off.
        adapter.setShowAddButton(false);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped index goes under "position", and each URL goes under "position"+j.
                // For three images that gives position0, position1 and position2, plus count 3 and
                // local false.
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putInt("count", adapter.getCount());
                bundle.putBoolean("local", false);
                for (int j = 0; j < adapter.getCount(); j++)
                    bundle.putString("position" + j, attachments.get(j).getImageUrl());
                navigateTo(PreviewActivity.class, bundle);
            }
        });
    }

    private void loadHomework() {
        // The query uses the stored user id and the course id from the arguments, and the stream
        // passes through the base class's ioToMainTransformer before the callback touches views.
        sessionStore.getNewestHomework(UserPrefs.getId(activity), getArguments().getString("id"))
                .compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setProgressDialog(progressDialog)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object model) {
                                dismissLoading();
                                StudentHomeworkDetailBeans homeworkRecordDetailBeans = (StudentHomeworkDetailBeans) model;
                                MLog.logJson(homeworkRecordDetailBeans.toString());

                                // With no data, the content is hidden and both the dialog and the
                                // no-homework label are shown.
                                if (homeworkRecordDetailBeans.getData() == null) {
                                    mainScrollView.setVisibility(View.GONE);
                                    dialogBuilder.show();
                                    noHomework.setVisibility(View.VISIBLE);
                                } else {
                                    // Clearing first keeps a reload from appending duplicates of
                                    // the previous attachments.
                                    attachments.clear();
                                    mainScrollView.setVisibility(View.VISIBLE);
                                    homeworkId = homeworkRecordDetailBeans.getData().getId();
                                    // keep only the date part of the timestamps
                                    publishDate.setText(homeworkRecordDetailBeans.getData().getCreateDate().split("T")[0]);
                                    commitDate.setText(homeworkRecordDetailBeans.getData().getSubmitDate().split("T")[0]);
                                    content.setText(homeworkRecordDetailBeans.getData().getDescription());
                                    title.setText(homeworkRecordDetailBeans.getData().getTitle());
                                    // Attachments arrive as one comma-separated string.
                                    // "a.jpg,,b.jpg," splits into "a.jpg", "" and "b.jpg" because
                                    // Java drops the trailing empty piece, and the empty middle
                                    // piece is then skipped, leaving two entries.
                                    String[] images = homeworkRecordDetailBeans.getData().getAttachment().split(",");
                                    for (int i = 0; i < images.length; i++) {
                                        if (TextUtils.isEmpty(images[i])) continue;
                                        HomeworkImageBean homeworkImageBean = new HomeworkImageBean();
                                        homeworkImageBean.setImageUrl(images[i]);
                                        attachments.add(homeworkImageBean);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                                // Runs for both the data and no-data branches.
                                dismissProgressDialogFragmentDelayed();
                            }
                        })
                        .build());
    }
}
