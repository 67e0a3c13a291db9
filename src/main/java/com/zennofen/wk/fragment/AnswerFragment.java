/*
 * Shows one pre-class exercise question, either as text or as a tappable image, and builds one
 * radio button for each of its options. newInstance packs the question and its position into the
 * arguments, and onCreateView reads them back and fills the views. Each option's listener records
 * the choice with the parent ClassExerciseFragment, shows a tip and counts wrong attempts. The
 * commit button sends the parent's joined answers, score and times to the server. On code "10000"
 * it locks the options and reveals the correct answer.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.PreClassBean;
import com.zennofen.wk.customeview.ToastView;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.teacher.activity.PreviewActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课前练习:答案碎片
 */

public class AnswerFragment extends BaseFragment {
    @BindView(R.id.fragment_answer_text)
    TextView answerText;
    @BindView(R.id.fragment_answer_image)
    SimpleDraweeView answerImage;
    @BindView(R.id.fragment_answer_option)
    RadioGroup rg;
    @BindView(R.id.fragment_answer_commit)
    Button commit;
    @BindView(R.id.fragment_answer_right_key)
    TextView rightKey;
    /**
     * The question on display. It is read in onCreateView from the one-element list in the
     * arguments.
     */
    private PreClassBean.DataBean.ExamsBean examBean;
    //提示Toast
    private ToastView tipToast;
    //当前回答题目id
    private String answerId;
    //所选选项编号
    private int answerNumber;

    /**
     * The parent fragment, which collects answers, score and start time for all questions. It is
     * cast in onCreateView, so this fragment must be nested in a ClassExerciseFragment or the cast
     * throws.
     */
    private ClassExerciseFragment exerciseFragment;
    //答错次数，限制练习题只能答两次
    private int attemptCount;

    /**
     * The question is stored as a one-element parcelable list under "list", which onCreateView
     * reads back with get(0). The position goes under "current" and is later passed to the
     * parent's setAnswer as this question's slot.
     */
    public static AnswerFragment newInstance(PreClassBean.DataBean.ExamsBean examsBean, boolean isShow, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShow", isShow);//是否提交按钮显示
        ArrayList<PreClassBean.DataBean.ExamsBean> list = new ArrayList<>();
        list.add(examsBean);
        bundle.putParcelableArrayList("list", list);//试题列表
        bundle.putInt("current", position);//当前题目位置
        AnswerFragment fragment = new AnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer, null);
        bindViews(view);
        // Index 0 is valid because newInstance always puts exactly one item in the list.
        examBean = getArguments().<PreClassBean.DataBean.ExamsBean>getParcelableArrayList("list").get(0);//当前题目
        exerciseFragment = (ClassExerciseFragment) getParentFragment();
        if (getArguments().getBoolean("isShow")) {//是否提交按钮显示
            commit.setVisibility(View.VISIBLE);
        }

        // Text content wins when it is present. Null or empty content falls back to the image from
        // getPicContent.
        if (!TextUtils.isEmpty(examBean.getContent())) {//文字题
            answerText.setVisibility(View.VISIBLE);
            answerImage.setVisibility(View.GONE);
            answerText.setText(examBean.getContent());
        } else {//图片
            answerImage.setVisibility(View.VISIBLE);
            answerText.setVisibility(View.GONE);
            ImageLoader2.loadImage(answerImage, examBean.getPicContent());
            // A tap opens PreviewActivity on a single remote image at index 0, passed under the
            // key "position0".
            answerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    bundle.putBoolean("local", false);//是否为本地照片查看
                    bundle.putInt("count", 1);//图片数量
                    bundle.putString("position0", examBean.getPicContent());//图片路径
                    navigateTo(PreviewActivity.class, bundle);
                }
            });
        }

        // A question with null items gets no option buttons.
        if (examBean.getExamItems() != null){
        for (int i = 0; i < examBean.getExamItems().size(); i++) {
            boolean isCorrect = examBean.getExamItems().get(i).isIsCorrect();
            // Each option gets its own listener holding its correctness flag and its index in the
            // item list. Because buttons are added in order, that index is also its index in rg.
            ExamOptionListener listener = new ExamOptionListener(isCorrect, i);
            RadioButton button = new RadioButton(activity);
            String answerNumberString = "";
            // The label prefix is chosen by seq. Any seq outside 1 to 7 keeps the empty default.
            switch (examBean.getExamItems().get(i).getSeq()) {//选项编号
                case 1:
                    answerNumberString = "";
                    break;
                case 2:
                    answerNumberString = "";
                    break;
                case 3:
                    answerNumberString = "";
                    break;
                case 4:
                    answerNumberString = "";
                    break;
                case 5:
                    answerNumberString = "";
                    break;
                case 6:
                    answerNumberString = "";
                    break;
                case 7:
                    answerNumberString = "";
                    break;
            }
            // Each item marked correct writes rightKey, so if several are marked, the last one
            // wins. rightKey stays hidden until the question is answered or submitted.
            if (isCorrect) {
                String str = ("" + answerNumberString.replace("", ""));//正确答案
                rightKey.setText(str);

            }
            button.setText(answerNumberString + examBean.getExamItems().get(i).getItemCnt());//选项按钮
            button.setOnCheckedChangeListener(listener);//添加点击事件
            rg.addView(button, i);
            // A non-null student exam id means this question already has a saved answer. The
            // options are locked and the answer is shown. Because this runs on every pass, all
            // buttons are disabled once the last one has been added.
            if (examBean.getStudentExamId() != null) {//学生题目id
                disableOptions();//不可选
                commit.setVisibility(View.GONE);
                rightKey.setVisibility(View.VISIBLE);
            }
            // The button only has RadioGroup layout params after rg.addView, so this step must
            // follow it. It sets 5dp top and bottom margins and full width.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) button.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(activity, 5.0F);
            params.bottomMargin = DensityUtil.dp2px(activity, 5.0F);
            params.width = RadioGroup.LayoutParams.MATCH_PARENT;
            button.setLayoutParams(params);
        }
    }
        return view;
    }

    /**
     * 显示提示toast
     *
     * @param duration 时间
     * @param message  消息
     * @param image    图片
     */
    private void showTip(int duration, String message, int image) {
        //显示toast
        if (tipToast == null) {
            // One ToastView is created on first use and then updated. Quick successive answers
            // therefore reuse the same toast.
            tipToast = ToastView.makeText(activity, message, Toast.LENGTH_SHORT, image);
        } else {
            tipToast.setMessage(message);
            tipToast.setImage(image);
        }
        tipToast.setGravity(Gravity.CENTER, 0, 0);
        tipToast.show();
    }

    //提交答案
    private void submitAnswers() {
        // This format is applied to endTime. startTime arrives already formatted from the parent.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("startTime", exerciseFragment.getStartTimeText());//开始时间
        map.put("grade", exerciseFragment.getScore());
        map.put("publishDate", examBean.getPublishDate());
        map.put("termId", examBean.getTermId());
        long endTime = System.currentTimeMillis();
        map.put("endTime", df.format(new Date(endTime)));
        // Each entry stored through setAnswer ends with "|", so the last character of the joined
        // string is cut before it is logged and sent.
        StringBuilder answer = exerciseFragment.joinAnswers();
        String answerStr = answer.toString();
        MLog.logDebug("examAnswerStr = " + answerStr.substring(0, answerStr.length() - 1));
        map.put("examAnswerStr", answerStr.substring(0, answerStr.length() - 1));

        // The request is sent for the stored user id. ioToMainTransformer delivers the result on
        // the main thread, so the callback can update views.
        sessionStore.commitExamAnswers(UserPrefs.getId(activity), map)
                .compose(this.ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                ResponseBody value = (ResponseBody) result;
                                // This closes the loading dialog opened in onClick before the body
                                // is parsed.
                                dismissLoading();
                                try {
                                    JSONObject jsonObject = new JSONObject(value.string());
                                    // Only code "10000" counts as success. Any other code leaves
                                    // the commit button and options as they were, so the user can
                                    // submit again. Parse and read errors are only printed.
                                    if (jsonObject.getString("code").equals("10000")) {
                                        // The same endTime that was sent is passed on, so the
                                        // shown finish time matches the submitted one.
                                        exerciseFragment.showFinishedState(endTime);
                                        showToast("");
                                        disableOptions();//禁用
                                        exerciseFragment.setShowAnswer(true);
                                        rightKey.setVisibility(View.VISIBLE);
                                        commit.setVisibility(View.GONE);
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

    /**
     * 禁用选项
     */
    public void disableOptions() {
        // Every child of rg is an option button, so all options become unclickable.
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(false);
        }
    }

    //提交
    @OnClick(R.id.fragment_answer_commit)
    public void onClick(View v) {
        // Only the commit button is bound to this handler, so there is a single case.
        switch (v.getId()) {
            case R.id.fragment_answer_commit:
                // The loading shown here is dismissed in the result callback of submitAnswers.
                showLoadingWithMessage("");//转圈
                submitAnswers();
                break;
        }
    }

    /**
     * One instance per option. It is called when its button is checked or unchecked, and acts only
     * on checking.
     */
    private class ExamOptionListener implements RadioButton.OnCheckedChangeListener {
        private boolean isCorrect;
        private int itemIndex;

        public ExamOptionListener(boolean isCorrect, int itemIndex) {
            this.isCorrect = isCorrect;
            this.itemIndex = itemIndex;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                //选中选项
                answerId = examBean.getId();//当前题目id
                // The option's seq is stored as the answer, not its index in the list.
                answerNumber = examBean.getExamItems().get(itemIndex).getSeq();
                // Records "id-seq|" in this question's slot in the parent. setAnswer returns the
                // combined string, which is logged without its trailing character.
                String answerStr = exerciseFragment.setAnswer(getArguments().getInt("current"), answerId + "-" + answerNumber + "|");
                MLog.logDebug("examAnswerStr = " + answerStr.substring(0, answerStr.length() - 1));
                MLog.logDebug("answerId = " + answerId + "     answerNumber = " + answerNumber);
                // A first correct pick earns the full grade. After one wrong pick it earns 1 with
                // the repeat image instead. Example: grade 5, wrong then right gives attemptCount
                // 1, so the score is 1.
                if (isCorrect) {
                    int score = examBean.getGrade();
                    int image = R.mipmap.answer_correct;
                    if (attemptCount == 1) {
                        score = 1;
                        image = R.mipmap.answer_repeat;
                    }
                    showTip(3, "" + score + "", image);

                    disableOptions();
                    // isPressed is true only for a user's touch, so checks made in code add no
                    // score.
                    if (buttonView.isPressed()) {//是否点击
                        exerciseFragment.addScore(score);
                    }
                } else {
                    // A first wrong pick leaves the options open for one more try. A second wrong
                    // pick locks them.
                    attemptCount++;
                    if (attemptCount == 1) {
                        showTip(3, "\u7b54\u9519\u4e86\uff0c\u60a8\u8fd8\u6709\u4e00\u6b21\u673a\u4f1a", R.mipmap.answer_mistake);
                    } else {
                        showTip(3, "", R.mipmap.answer_mistake);
                        disableOptions();
                    }
                }
            }
        }
    }
}
