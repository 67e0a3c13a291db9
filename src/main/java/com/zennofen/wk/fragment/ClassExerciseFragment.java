/*
 * Shows a pager of before-class or after-class exercise questions, with one AnswerFragment page
 * per question and a header for score, completion date and time spent. newInstance packs the exam
 * list into the arguments. onCreateView records the start time, unpacks the list and calls one of
 * the two loaders. Each loader builds the pages, totals the grades, fills the header from the
 * first exam's saved result and attaches the pager. The public setAnswer, joinAnswers, addScore
 * and showFinishedState methods share the answers array, score and startTime with the rest of the
 * fragment. The page listener and the previous/next buttons keep the question title and answer
 * display in step with the current page.
 */
package com.zennofen.wk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.bean.AfterClassBean;
import com.zennofen.wk.bean.PreClassBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * 课前/后习题
 */
public class ClassExerciseFragment extends BaseFragment {

    @BindView(R.id.fragment_class_exercise_score)
    TextView scoreText;
    @BindView(R.id.fragment_class_exercise_unfinished)
    TextView unfinished;
    @BindView(R.id.fragment_class_exercise_pager)
    ViewPager mViewPager;
    @BindView(R.id.fragment_class_exercise_current_subject)
    TextView current;
    @BindView(R.id.fragment_class_exercise_last_subject)
    TextView last;
    @BindView(R.id.fragment_class_exercise_next_subject)
    TextView next;
    @BindView(R.id.exercise_empty_view)
    View emptyView;
    @BindView(R.id.fragment_class_exercise_content_view)
    LinearLayout contentView;

    @BindView(R.id.fragment_class_exercise_rl)
    RelativeLayout finishedRl;
    @BindView(R.id.fragment_class_exercise_complete_date)
    TextView date;
    @BindView(R.id.fragment_class_exercise_second)
    TextView timeConsuming;
    @BindView(R.id.fragment_class_exercise_state)
    TextView state;

    private int currentIndex;
    private int questionCount;
    private Timer timer;
    private MyPagerAdapter pagerAdapter;
    private List<PreClassBean.DataBean.ExamsBean> preExams;
    private List<AfterClassBean.DataBean> afterExams;

    /**
     * Epoch milliseconds taken when the view is built; showFinishedState subtracts it from the end
     * time to get the seconds spent.
     */
    private long startTime;
    /**
     * The same moment formatted as yyyy-MM-dd HH:mm:ss, exposed through getStartTimeText.
     */
    private String startTimeText;
    /**
     * Running points total, changed only by addScore; it starts at 0.
     */
    private int score;
    /**
     * Sum of every question's grade, reset and recomputed by whichever loader runs.
     */
    private int totalGrade;
    /**
     * When true, onPageSelected reveals the key and locks the options on each page the user moves
     * to.
     */
    private boolean showAnswer = false;

    public String getStartTimeText() {
        return startTimeText;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean isShowAnswer) {
        this.showAnswer = isShowAnswer;
    }

    /**
     * 答案
     */
    private String[] answers;

    /**
     * Pages handed to MyPagerAdapter; index i holds the AnswerFragment for question i, and its
     * size serves as the question count throughout the class.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public ClassExerciseFragment() {
        // Empty Constructor
    }

    /**
     * Expects a one-element list whose element 0 is itself the exam list; isPre chooses whether
     * that inner list is read as before-class or after-class exams.
     */
    public static ClassExerciseFragment newInstance(ArrayList examsBean, boolean isPre) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("arrays", examsBean);
        bundle.putBoolean("isPre", isPre);
        ClassExerciseFragment fragment = new ClassExerciseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pre_class_exercise, null);
        bindViews(view);
        // Timing starts when the view is created, so recreating the view restarts the measured
        // duration.
        startTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startTimeText = simpleDateFormat.format(new Date(startTime));
        // Both branches unwrap element 0 of the arguments list, matching the wrapping newInstance
        // expects, and the chosen loader then fills fragments.
        if (getArguments().getBoolean("isPre")) {
            preExams = (List) getArguments().getParcelableArrayList("arrays").get(0);
            loadPreClassExams();
        } else {
            afterExams = (List) getArguments().getParcelableArrayList("arrays").get(0);
            loadAfterClassExams();
        }
        // With an empty exam list the loaders still run but leave fragments empty, so only the
        // empty view is shown.
        if (fragments.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Copies each after-class item into the before-class exam type so that AnswerFragment receives
     * a single type, then builds the header and pager the same way loadPreClassExams does.
     */
    private void loadAfterClassExams() {
        fragments.clear();
        totalGrade = 0;
        boolean isLast = false;
        boolean isFinished = false;
        for (int i = 0; i < afterExams.size(); i++) {
            AfterClassBean.DataBean examsBean = afterExams.get(i);
            // A single answered question marks the whole set finished; the header then reads the
            // first item's submit date, score and time.
            if (examsBean.getStudentExamId() != null) {
                isFinished = true;
            }
            // isLast becomes true only at the final index, e.g. with 3 items pages 0 and 1 get
            // false and page 2 gets true.
            if (i == afterExams.size() - 1) {
                isLast = true;
            }
            PreClassBean.DataBean.ExamsBean exam = new PreClassBean.DataBean.ExamsBean();
            exam.setContent(examsBean.getContent());
            exam.setCreateDate(examsBean.getCreateDate());
            exam.setExamItems(examsBean.getExamItems());
            exam.setGrade(examsBean.getGrade());
            exam.setId(examsBean.getId());
            exam.setPicContent(examsBean.getPicContent());
            exam.setPublishDate(examsBean.getPublishDate());
            exam.setStudentExamId(examsBean.getStudentExamId());
            exam.setStuGrade(examsBean.getStuGrade());
            exam.setSubmitDate(examsBean.getSubmitDate());
            exam.setTermId(examsBean.getTermId());
            exam.setUseTime(examsBean.getUseTime());
            fragments.add(AnswerFragment.newInstance(exam, isLast, i));
            answers = new String[fragments.size()];
            // Grades are summed for the score denominator, e.g. grades 5, 5 and 10 give 得分：x/20.
            totalGrade += examsBean.getGrade();
        }
        // Sets the title for the first page here; the page listener handles later page changes.
        updateQuestionTitle(0);
        if (isFinished) {
            // Splits a yyyy-MM-ddTHH:mm… string at T; characters 5 to 9 of the date give MM-dd and
            // the first five characters of the time give HH:mm, the same layout that
            // showFinishedState produces.
            String[] create = afterExams.get(0).getSubmitDate().split("T");
            date.setText(create[0].substring(5, 10) + " " + create[1].substring(0, 5));
            scoreText.setText("得分：" + afterExams.get(0).getStuGrade() + "/" + totalGrade);
            timeConsuming.setText("用时：" + afterExams.get(0).getUseTime() + "秒");
            finishedRl.setVisibility(View.VISIBLE);
            unfinished.setVisibility(View.GONE);
        } else {
            finishedRl.setVisibility(View.GONE);
            unfinished.setVisibility(View.VISIBLE);
            timeConsuming.setVisibility(View.GONE);
        }
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        mViewPager.setCurrentItem(0);
        // Keeps every page's fragment alive rather than destroying distant ones, so pages are not
        // recreated when the user moves away and back.
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Builds one AnswerFragment per before-class exam, passing the bean itself, and sets up the
     * header and pager the same way as loadAfterClassExams.
     */
    private void loadPreClassExams() {
        fragments.clear();
        totalGrade = 0;
        boolean isLast = false;
        boolean isFinished = false;
        for (int i = 0; i < preExams.size(); i++) {
            PreClassBean.DataBean.ExamsBean examsBean = preExams.get(i);
            if (examsBean.getStudentExamId() != null) {
                isFinished = true;
            }
            if (i == preExams.size() - 1) {
                isLast = true;
            }
            fragments.add(AnswerFragment.newInstance(examsBean, isLast, i));
            answers = new String[fragments.size()];
            totalGrade += examsBean.getGrade();
        }
        updateQuestionTitle(0);
        if (isFinished) {
            String[] create = preExams.get(0).getSubmitDate().split("T");
            date.setText(create[0].substring(5, 10) + " " + create[1].substring(0, 5));
            scoreText.setText("得分：" + preExams.get(0).getStuGrade() + "/" + totalGrade);
            timeConsuming.setText("用时：" + preExams.get(0).getUseTime() + "秒");
            finishedRl.setVisibility(View.VISIBLE);
            unfinished.setVisibility(View.GONE);
        } else {
            finishedRl.setVisibility(View.GONE);
            unfinished.setVisibility(View.VISIBLE);
            timeConsuming.setVisibility(View.GONE);
        }
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Switches the header to the finished layout with data from this session. The date is the
     * current clock time as MM-dd HH:mm. The duration is whole seconds from startTime, e.g. an
     * endTime 95,500 ms after startTime shows 用时：95秒 because integer division drops the remainder.
     */
    public void showFinishedState(long endTime) {
        finishedRl.setVisibility(View.VISIBLE);
        unfinished.setVisibility(View.GONE);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        date.setText(format.format(new Date(System.currentTimeMillis())));
        timeConsuming.setVisibility(View.VISIBLE);
        timeConsuming.setText("用时：" + (endTime - startTime) / 1000 + "秒");
        // Shows the score built up through addScore against the totalGrade set by the loader.
        scoreText.setText("得分：" + score + "/" + totalGrade);
    }

    public int getScore() {
        return this.score;
    }

    /**
     * Adds one question's points to the running score; the text shows only the score, and the
     * total is added later by showFinishedState.
     */
    public void addScore(int grade) {
        this.score += grade;
        scoreText.setText("得分：" + this.score + "分");
    }

    /**
     * 所有初始答案
     */
    public StringBuilder joinAnswers() {
        // Concatenates the answers in question order with no separator; StringBuilder.append
        // writes "null" for any slot that setAnswer never filled.
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < answers.length; i++) {
            answer.append(answers[i]);
        }
        return answer;
    }

    public String setAnswer(int position, String str) {
        // position indexes the answers array, which the loaders size to the question count, so it
        // must lie from 0 to count minus one; the stored string is returned unchanged.
        answers[position] = str;
        return str;
    }

    /**
     * 设置当前为第几个page时变色
     */
    private void updateQuestionTitle(int position) {
        String text = "";
        // Before-class exams take precedence; the grade is read from whichever list is loaded, so
        // position must be a valid page index.
        if (preExams != null && preExams.size() > 0) {
            text = "第" + (position + 1) + "题 " + preExams.get(position).getGrade() + "分（共" + fragments.size() + "题）";
        } else if (afterExams != null && afterExams.size() > 0) {
            text = "第" + (position + 1) + "题 " + afterExams.get(position).getGrade() + "分（共" + fragments.size() + "题）";
        }
        // If neither list has items, the current title is left as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableString spanString = new SpannableString(text);
        //设置红色
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F4563E"));
        // Colours a fixed two-character range; for 第1题 5分（共3题） that is indices 4 and 5, the text
        // 5分.
        int start = 4;
        int end = 6;
        spanString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        current.setText(spanString);
    }

    @OnClick({R.id.fragment_class_exercise_next_subject, R.id.fragment_class_exercise_last_subject})
    public void onClick(View view) {
        // Moves the pager one page forward or back from the current item, or shows a toast when
        // already at that end.
        switch (view.getId()) {
            case R.id.fragment_class_exercise_next_subject:
                try {
                    if (mViewPager.getCurrentItem() != fragments.size() - 1) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    } else {
                        showToast("已经是最后一道题了");
                    }
                } catch (IndexOutOfBoundsException ignore) {
                }
                break;
            case R.id.fragment_class_exercise_last_subject:
                try {
                    if (mViewPager.getCurrentItem() != 0) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                    } else {
                        showToast("已经是第一道题了");
                    }
                } catch (IndexOutOfBoundsException ignore) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the title on each page change and, once showAnswer is set, reveals the key and
     * disables the options on the newly selected page.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateQuestionTitle(position);
            AnswerFragment fragment = (AnswerFragment) fragments.get(position);
            // Only the page just selected is updated; a page already on screen when showAnswer
            // turns true is not touched by this listener.
            if (isShowAnswer()) {
                fragment.rightKey.setVisibility(View.VISIBLE);
                fragment.disableOptions();
            }
        }

    }
}
