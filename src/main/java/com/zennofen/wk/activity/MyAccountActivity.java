/*
 * Shows the user's balance and credits. onCreate binds the two text views and asks for the user
 * info by the stored id, and the callback fills both views.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.UserPrefs;

import rx.Observable;

public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.my_balance)
    TextView balance;
    @BindView(R.id.my_integral)
    TextView intergral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_);
        bindButterKnife();
        loadAccountInfo();
    }

    private void loadAccountInfo() {
        Observable observable = apiService.getUserInfo(UserPrefs.getId(activity)).compose(getSchedulerTransformer());
        ProgressSubscriber subscriber = new ProgressSubscriber.ProgressSubscriberBuilder(activity).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object object) {
                UserInfoBean userInfoBean = (UserInfoBean) object;
                // The amount is given in cents
                balance.setText("￥" + userInfoBean.getData().getAmount() / 100.0);
                // Adding "" turns the number into text. setText given an int would treat it as a
                // string resource id.
                intergral.setText(userInfoBean.getData().getCredits() + "");
            }
        }).build();
        observable.subscribe(subscriber);
    }
}
