/*
 * Fills the class-detail screen from two requests started in onCreate. loadTerm fills the header:
 * name, teacher, avatar, start date and lesson count. loadLessons refills the shared lessons list,
 * which backs both the vertical CurriculumExpandableAdapter list and the horizontal
 * ZhiQuRecycleAdapter strip, so both adapters are notified after each refill. The attendance
 * counts come only from the intent extras and neither request changes them. scheduleBean keeps the
 * last schedule response for the study-materials menu and is null until loadLessons answers.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CurriculumExpandableAdapter;
import com.zennofen.wk.adapter.ZhiQuRecycleAdapter;
import com.zennofen.wk.bean.PriScheduleBean;
import com.zennofen.wk.bean.TermDetailBean;
import com.zennofen.wk.dialog.ZhiquMenuDialogFragment;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * One of my offline classes: the class header, my attendance counts (from the list row's extras
 * id, leaving, sign, absent), the lessons with leave requests, and per lesson the study-materials
 * menu. dohomework opens my homework of the class.
 */
public class MyOfflineCourseDetailActivity extends BaseActivity {

    ListView mListView;
    TextView courseName;
    SimpleDraweeView avatar;
    TextView teacherName;
    TextView startTime;
    TextView detailNum;
    TextView leave;
    TextView absen;
    TextView reach;
    TextView dohomework;
    TextView myComment;
    RecyclerView recyclerView;

    /**
     * The term id keys both requests, the menu dialog and the homework and comment screens.
     */
    private String termId;
    private PriScheduleBean scheduleBean;
    private List<PriScheduleBean.DataBean> lessons = new ArrayList<>();
    private CurriculumExpandableAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_offline_course_detail);
        bindButterKnife();
        Bundle extras = getIntent().getExtras();
        termId = extras.getString("id");
        // The subject name from the extras shows at once; loadTerm replaces it with the term's
        // name once that answer arrives.
        courseName.setText(extras.getString("subjectName"));
        // A missing int extra reads as 0, so the label then shows, for example, "请假0".
        leave.setText("请假" + extras.getInt("leaving"));
        absen.setText("缺勤" + extras.getInt("absent"));
        reach.setText("到课" + extras.getInt("sign"));
        adapter = new CurriculumExpandableAdapter(lessons, activity);
        mListView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A tap passes the lesson's index in lessons to ZhiquMenuDialogFragment, together with the
        // whole schedule response.
        recyclerView.setAdapter(new ZhiQuRecycleAdapter(lessons, activity, new ZhiQuRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ZhiquMenuDialogFragment.newInstance(position, termId, scheduleBean)
                        .show(getSupportFragmentManager(), "zhiqu");
            }
        }));
        // The two requests are independent and each callback touches only its own views, so the
        // order of their answers does not matter.
        loadTerm();
        loadLessons();
    }

    private void loadTerm() {
        apiService.getTermDetail(termId)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder<TermDetailBean>(activity)
                        .setCallback(new ProgressSubscriber.ResultCallback<TermDetailBean>() {
                            @Override
                            public void onResult(TermDetailBean bean) {
                                // A response without data shows the server's message and leaves
                                // the header as it was set from the extras.
                                if (bean.getData() == null) {
                                    showToast(bean.getMessage());
                                    return;
                                }
                                courseName.setText(bean.getData().getName());
                                teacherName.setText(bean.getData().getTeacherName());
                                ImageLoader2.load(avatar, bean.getData().getTeacherImg());
                                // Keeps the part before "T", i.e. the date of a
                                // yyyy-MM-ddTHH:mm:ss value.
                                startTime.setText(bean.getData().getStartTime().split("T")[0]);
                                // A quantity of 12 shows as "共12次".
                                detailNum.setText("共" + bean.getData().getQuantity() + "次");
                            }
                        }).build());
    }

    private void loadLessons() {
        // The schedule is requested for the value stored through UserPrefs.setId (the session
        // token in RegistActivity) and this term.
        apiService.getPriSchedule(UserPrefs.getId(activity), termId)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder<PriScheduleBean>(activity)
                        .setCallback(new ProgressSubscriber.ResultCallback<PriScheduleBean>() {
                            @Override
                            public void onResult(PriScheduleBean bean) {
                                scheduleBean = bean;
                                // The list is cleared and refilled in place rather than replaced,
                                // because both adapters hold this same List instance; null data
                                // leaves it empty.
                                lessons.clear();
                                if (bean.getData() != null) {
                                    lessons.addAll(bean.getData());
                                }
                                adapter.notifyDataSetChanged();
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }).build());
    }

    public void onClick(View view) {
        // The homework screen receives the term as "id" and the comment list as "termIds"; other
        // views do nothing.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.my_offline_detail_dohomework:
                bundle.putString("id", termId);
                startActivity(MyHomeworkActivity.class, bundle);
                break;
            case R.id.my_offline_detail_teacher_comment:
                bundle.putString("termIds", termId);
                startActivity(EvaluateListActivity.class, bundle);
                break;
        }
    }
}
