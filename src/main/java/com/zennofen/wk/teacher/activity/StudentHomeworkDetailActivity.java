/*
 * Shows one submitted homework item: its text, attachment images, submit date and any teacher
 * comment, and lets a non-student post a comment when none exists yet. onCreate reads the homework
 * id from the intent, prepares the image grid, then calls loadDetail, whose callback fills the
 * views, rebuilds the shared items list and toggles the comment panels by status. The commit
 * button checks the input, shows loading and calls submitComment, which reloads the detail on
 * success so the panels switch to the commented state. Tapping an image opens PreviewActivity with
 * every image address in the bundle.
 */
package com.zennofen.wk.teacher.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.bean.StudentHomeworkDetailBeans;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.network.AccountApi;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.adapter.HomeworkGridAdapter;
import com.zennofen.wk.teacher.bean.HomeworkImageBean;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentHomeworkDetailActivity extends BaseActivity {

    @BindView(R.id.student_homework_detail_content)
    TextView content;
    @BindView(R.id.student_homework_detail_date)
    TextView date;
    @BindView(R.id.student_homework_detail_comment_content)
    TextView commentContent;
    @BindView(R.id.student_homework_detail_comment)
    EditText comment;
    @BindView(R.id.top_bar)
    SimpleTopBarLayout topBarLayout;
    @BindView(R.id.student_homework_detail_not_read)
    LinearLayout notReadll;
    @BindView(R.id.student_homework_detail_readed)
    LinearLayout readedll;

    @BindView(R.id.student_homework_detail_gridview)
    GridView gridView;

    @BindView(R.id.student_homework_detail_commit)
    Button commit;

    private String homeworkId;

    private AccountApi accountApi = new AccountApi();

    /**
     * The click listener reads items.get(i) for every adapter position, so this list must stay in
     * the same order and size as the grid's contents.
     */
    private List<HomeworkImageBean> items = new ArrayList<>();
    private HomeworkGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_homework_detail);
        bindButterKnife();
        // Requires the launching intent to carry extras with an "id" string; the same extras later
        // supply "title" and "isStudent".
        homeworkId = getIntent().getExtras().getString("id");
        setupGridView();
        loadDetail();
    }

    private void setupGridView() {
        adapter = new HomeworkGridAdapter(items, activity);
        // Hidden add button: this grid only displays received images.
        adapter.setShowAddButton(false);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Example with three images, second tapped: position=1, count=3, local=false, and
                // keys position0, position1, position2 hold the three addresses.
                bundle.putInt("position", position);
                bundle.putInt("count", adapter.getCount());
                bundle.putBoolean("local", false);

                for (int i = 0; i < adapter.getCount(); i++) {
                    bundle.putString("position" + i, items.get(i).getImageUrl());
                }
                startActivity(PreviewActivity.class, bundle);
            }
        });
    }

    private void loadDetail() {
        accountApi.getStudentHomeworkDetail(UserPrefs.getId(activity), homeworkId)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setProgressDialogFragment(progressDialogFragment)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                dismissLoading();
                                // loadDetail runs again after a successful comment, so the old
                                // images are dropped first; without this each reload would append
                                // duplicates.
                                items.clear();
                                StudentHomeworkDetailBeans beans = (StudentHomeworkDetailBeans) result;
                                MLog.logJson(beans.toString());
                                content.setText(beans.getData().getDescription());
                                topBarLayout.setTitle(getIntent().getExtras().getString("title"));

                                // attachments come as a comma-separated list of image addresses
                                String[] strings = beans.getData().getAttachment().split(",");
                                for (int i = 0; i < strings.length; i++) {
                                    // Empty fragments are skipped: "a.jpg,,b.jpg" yields two
                                    // images, and an empty attachment string splits to a single
                                    // empty entry, giving no images.
                                    if (TextUtils.isEmpty(strings[i])) {
                                        continue;
                                    }
                                    HomeworkImageBean bean = new HomeworkImageBean();
                                    bean.setImageUrl(strings[i]);
                                    items.add(bean);
                                }
                                adapter.notifyDataSetChanged();

                                // Keeps only the text before the first "T", e.g. a value like
                                // "yyyy-MM-ddThh:mm:ss" shows as "yyyy-MM-dd"; a value without "T"
                                // is shown whole.
                                date.setText(beans.getData().getSubmitDate().split("T")[0]);
                                commentContent.setText(beans.getData().getTComment());

                                // status 0: no comment yet, only a non-student gets the comment form
                                if (beans.getData().getStatus() == 0) {
                                    readedll.setVisibility(View.GONE);

                                    // getBoolean returns false when "isStudent" is absent, so a
                                    // missing flag shows the comment form.
                                    if (!getIntent().getExtras().getBoolean("isStudent")) {
                                        notReadll.setVisibility(View.VISIBLE);
                                    } else {
                                        notReadll.setVisibility(View.GONE);
                                    }

                                } else {
                                    // Any nonzero status counts as commented: the comment text
                                    // panel shows and the form hides.
                                    readedll.setVisibility(View.VISIBLE);
                                    notReadll.setVisibility(View.GONE);
                                }
                            }
                        })
                        .build());
    }

    private void submitComment() {
        accountApi.commentHomework(UserPrefs.getId(activity), homeworkId, comment.getText().toString())
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setProgressDialog(progressDialog)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                dismissLoading();
                                // The response body is read once via string(); code "10000" means
                                // success, anything else shows the server's message.
                                ResponseBody body = (ResponseBody) result;
                                try {
                                    JSONObject jo = new JSONObject(body.string());
                                    if (jo.getString("code").equals("10000")) {
                                        showToast("提交成功");
                                        // Reloading refreshes the status, which hides the form and
                                        // shows the new comment.
                                        loadDetail();
                                    } else {
                                        showToast(jo.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .build());
    }

    @OnClick(R.id.student_homework_detail_commit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.student_homework_detail_commit:
                // Only a zero-length comment is rejected; whitespace-only text is still submitted.
                if (TextUtils.isEmpty(comment.getText().toString())) {
                    showToast("评论内容不能为空");
                    comment.requestFocus();
                    return;
                }
                // The loading shown here is dismissed in submitComment's result callback.
                showLoading("提交中...");
                submitComment();
                break;
        }
    }
}
