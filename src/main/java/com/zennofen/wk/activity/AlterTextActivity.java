/*
 * Edits a single text value. initData reads the title, hint, maximum length, tips, paramName and
 * result code from the launching Intent. Pressing save trims the input and ignores it when empty.
 * For code 40 it also requires the MatcherUtil name check to pass, then hands the text back
 * through finishWithResult under the same code. The back image just calls finish().
 * UserInfoPresenter serves as the presenter. Of the View2 callbacks, those for loading, toasts and
 * request end forward to the base class's progress and toast helpers, and the data callbacks do
 * nothing.
 */
package com.zennofen.wk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.contract.PaymentContract;
import com.zennofen.wk.presenter.UserInfoPresenter;
import com.zennofen.wk.util.MatcherUtil;
import com.zennofen.wk.util.ToastUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AlterTextActivity extends BaseMvpActivity implements PaymentContract.View2 {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Set from the "paramName" extra in initData, where it becomes null if that extra is absent.
     */
    private String paramName = "";
    /**
     * Comes from the "code" extra, or 0 when absent. It selects name validation when it is 40, and
     * the same value is passed back to finishWithResult.
     */
    private int resultCode = 0;

    public AlterTextActivity() {
        $jacocoInit()[0] = true;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        UserInfoPresenter presenter = newPresenter();
        $jacocoInit()[32] = true;
        return presenter;
    }

    /**
     * Builds a new UserInfoPresenter on each call; createPresenter goes through this method.
     */
    protected UserInfoPresenter newPresenter() {
        UserInfoPresenter presenter = new UserInfoPresenter();
        $jacocoInit()[1] = true;
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[2] = true;
        return R.layout.activity_info_text;
    }

    @Override
    protected void initData(Bundle bundle) {
        Intent intent = getIntent();
        $jacocoInit()[3] = true;
        this.title.setText(intent.getStringExtra("title"));
        $jacocoInit()[4] = true;
        this.etContent.setHint(intent.getStringExtra("hint"));
        $jacocoInit()[5] = true;
        EditText editText = this.etContent;
        InputFilter[] inputFilterArr = new InputFilter[1];
        // Caps input at the "length" extra, or 10 characters when absent. setFilters replaces any
        // filters already on the field.
        inputFilterArr[0] = new InputFilter.LengthFilter(intent.getIntExtra("length", 10));
        editText.setFilters(inputFilterArr);
        $jacocoInit()[6] = true;
        this.tvTips.setText(intent.getStringExtra("tips"));
        $jacocoInit()[7] = true;
        this.paramName = intent.getStringExtra("paramName");
        $jacocoInit()[8] = true;
        this.resultCode = intent.getIntExtra("code", 0);
        $jacocoInit()[9] = true;
    }

    @OnClick({R.id.left_img, R.id.tv_save})
    public void onViewClicked(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        int id = view.getId();
        // The back image finishes the screen, save runs the checks below, and any other id only
        // records a probe.
        if (id != R.id.left_img) {
            if (id != R.id.tv_save) {
                $jacocoInit[10] = true;
            } else if (TextUtils.isEmpty(this.etContent.getText().toString().trim())) {
                $jacocoInit[12] = true;
            } else {
                $jacocoInit[13] = true;
                // code 40 asks for a real name, which is validated before returning it
                if (this.resultCode != 40) {
                    // Any code other than 40 skips validation and returns the trimmed text as it
                    // is.
                    $jacocoInit[14] = true;
                } else {
                    // When the check fails, a toast asks for a real name and the method returns,
                    // so the screen stays open with the input intact.
                    if (!MatcherUtil.isChineseName(this.etContent.getText().toString().trim())) {
                        $jacocoInit[16] = true;
                        ToastUtils.show(this.activity, "请输入真实姓名!");
                        $jacocoInit[17] = true;
                        return;
                    }
                    $jacocoInit[15] = true;
                }
                Bundle result = new Bundle();
                $jacocoInit[18] = true;
                // The text is trimmed again here, so "  Li " comes back as "Li" under the key
                // "resultText".
                result.putString("resultText", this.etContent.getText().toString().trim());
                $jacocoInit[19] = true;
                // The code received in the "code" extra is passed back as the result code, so the
                // caller gets back the value it sent.
                finishWithResult(result, this.resultCode);
                $jacocoInit[20] = true;
            }
        } else {
            finish();
            $jacocoInit[11] = true;
        }
        $jacocoInit[21] = true;
    }

    @Override
    public void showLoading() {
        // Shows the base class's progress indicator with an in-progress message while the
        // presenter works.
        showProgressWithMessage("修改中...");
        $jacocoInit()[22] = true;
    }

    @Override
    public void hideLoading() {
        hideProgress();
        $jacocoInit()[23] = true;
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.show(this.activity, toast);
        $jacocoInit()[24] = true;
    }

    @Override
    public void onRequestEnd() {
        // Does the same as hideLoading: hides the progress indicator once a request finishes.
        hideProgress();
        $jacocoInit()[25] = true;
    }

    @Override
    public void showLongToast(String toast) {
        showLongToast2(toast);
        $jacocoInit()[26] = true;
    }

    @Override
    public void showData(Object o) {
        // This and the following data callbacks are required by PaymentContract.View2 but ignore
        // their data here.
        $jacocoInit()[27] = true;
    }

    @Override
    public void showCampuses(Object data) {
        $jacocoInit()[28] = true;
    }

    @Override
    public void showAreas(Object data) {
        $jacocoInit()[29] = true;
    }

    @Override
    public void showAreasError(Object data) {
        $jacocoInit()[30] = true;
    }

    @Override
    public void showVerified(Object data) {
        $jacocoInit()[31] = true;
    }

    /**
     * Fetches the 33-slot probe array from the JaCoCo runtime on first use, then returns the
     * cached copy.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(3512283641936568608L, "com/zennofen/wk/activity/AlterTextActivity", 33);
        $jacocoData = probes;
        return probes;
    }
}
