/*
 * Feedback form screen with no presenter: the back icon closes it, and submit checks the text box
 * before imitating a send. A non-empty entry shows a progress message, then after a 1000 ms delay
 * hides it, toasts success and finishes; an empty entry puts an error on the field instead.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.util.ToastUtils;

/**
 * @描述: 反馈
 */
public class FeedBackActivity extends BaseMvpActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.feedback_content)
    EditText content;
    @BindView(R.id.feedback_commit)
    Button commint;

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title.setText("意见反馈");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String msg) {

    }

    @OnClick({R.id.left_img, R.id.feedback_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.feedback_commit:
                // TextUtils.isEmpty catches only zero-length text, so input made only of spaces
                // passes the check.
                if(!TextUtils.isEmpty(content.getText().toString())) {
                    showProgressWithMessage("提交中...");
                    // The Handler is created on the click's thread, the main thread, so the
                    // Runnable runs there and may update views and finish the activity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            ToastUtils.showToast(activity,"提交成功");
                            finish();
                        }
                    }, 1000);
                }else{
                    // Shows the message inline on the field and moves focus back to it so the user
                    // can type.
                    content.setError("内容不能为空");
                    content.requestFocus();
                }
                break;
        }
    }
}
