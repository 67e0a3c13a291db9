/*
 * Start screen with three buttons for student login, teacher login and registration. Both login
 * buttons open LoginActivity with an "isTeacher" flag, which LoginActivity stores as the login
 * type after a successful login.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;

public class MainActivity extends BaseActivity {


	@BindView(R.id.main_login)
	Button login;
	@BindView(R.id.main_regist)
	Button regist;
	@BindView(R.id.main_login_teacher)
	Button teacherlogin;

	public MainActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Binding must come after setContentView so the annotated buttons are found in the
		// inflated layout.
		bindButterKnife();
	}

	@OnClick({R.id.main_login, R.id.main_regist,R.id.main_login_teacher})
	public void onClick(View v) {
		// A fresh bundle is built for each click; the registration branch does not use it.
		Bundle bundle = new Bundle();
		switch (v.getId()){
			case R.id.main_login://登录
				bundle.putBoolean("isTeacher",false);
				startActivity(LoginActivity.class,bundle);
				break;
			case R.id.main_regist://注册
				startActivity(RegistActivity.class);
				break;
			case R.id.main_login_teacher://教师登录
				bundle.putBoolean("isTeacher",true);
				startActivity(LoginActivity.class,bundle);
				break;
			default:
				break;
		}
	}
}
