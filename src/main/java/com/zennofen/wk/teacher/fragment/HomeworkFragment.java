/*
 * Builds and publishes a homework assignment from a due date chosen in a date dialog, a title, a
 * description and up to nine images picked on the device. Picked images go into the list behind
 * the grid, ahead of one trailing empty entry that serves as the add cell, and each is re-saved
 * into the app image folder. Publishing sends the text fields and the term id from the fragment
 * arguments as multipart text parts, plus one file part per image. A success code clears the form
 * and deletes the saved copies.
 */
package com.zennofen.wk.teacher.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.fragment.BaseFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.activity.PreviewActivity;
import com.zennofen.wk.teacher.adapter.HomeworkGridAdapter;
import com.zennofen.wk.teacher.bean.HomeworkImageBean;
import com.zennofen.wk.util.BitmapUtil;
import com.zennofen.wk.util.CameraUtil;
import com.zennofen.wk.util.FileUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 发布作业
 */
public class HomeworkFragment extends BaseFragment {

	public static final int REQUEST_PICK_IMAGE = 1;

	@BindView(R.id.homework_date)
	TextView date;
	@BindView(R.id.homework_title)
	EditText title;
	@BindView(R.id.homework_content)
	EditText content;
	@BindView(R.id.homework_gridview)
	GridView gridView;
	@BindView(R.id.homework_publish)
	Button publish;
	@BindView(R.id.homework_pick)
	TextView pick;
	private HomeworkGridAdapter adapter;
	/**
	 * Real images sit at indexes 0 to size-2, and the last entry is always an empty bean.
	 * Positions are mapped to the add cell or to pictures on that basis.
	 */
	private List<HomeworkImageBean> images = new ArrayList<HomeworkImageBean>();
	private DatePickerDialog datePickerDialog;
	/**
	 * These hold the dialog's starting date only, with month zero-based as Calendar returns it.
	 */
	private int year;
	private int month;
	private int day;
	private static final String IMAGE_FOLDER = "image";

	/**
	 * The id stored here is read back in publishHomework and sent as termId.
	 */
	public static HomeworkFragment newInstance(String id) {
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		HomeworkFragment homeworkFragemnt = new HomeworkFragment();
		homeworkFragemnt.setArguments(bundle);
		return homeworkFragemnt;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_homework, null);
		ButterKnife.bind(this, view);
		initGridView();
		// This must run before the dialog is built, because year, month and day are passed to its
		// constructor as its initial selection.
		initDate();
		datePickerDialog = new DatePickerDialog(activity, 0, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker datePicekr, int year, int month, int day) {
				// DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so month
				// index 0 and day 7 give "…-1-7".
				date.setText(year + "-" + (month + 1) + "-" + day);
			}
		}, year, month, day);
		return view;
	}

	/**
	 * 初始化当前日期
	 */
	private void initDate() {
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 初始化Grid view
	 */
	private void initGridView() {
		HomeworkImageBean homeworkImageBean = new HomeworkImageBean();
		images.add(homeworkImageBean);
		adapter = new HomeworkGridAdapter(images, activity);
		adapter.setShowPlaceholder(true);
		adapter.setShowRemove(true);
		adapter.setShowAddButton(true);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The last position is the add cell. If no app handles ACTION_GET_CONTENT, the
				// code retries with ACTION_PICK on the media store. Both use REQUEST_PICK_IMAGE,
				// so onActivityResult handles either result.
				if (i == adapter.getCount() - 1) {
					try {
						Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
						pickIntent.setType("image/*");
						startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
						try {
							Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
							pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
							startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
						} catch (Exception e1) {
							e.printStackTrace();
						}
					}
				} else {
					Bundle bundle = new Bundle();
					bundle.putInt("position", i);
					bundle.putBoolean("local", true);
					// The count leaves out the trailing placeholder. With three images, the keys
					// position0 to position2 hold their paths, count is 3, and "position" is the
					// tapped index.
					bundle.putInt("count", adapter.getCount() - 1);
					for (int j = 0; j < adapter.getCount() - 1; j++) {
						bundle.putString("position" + j, images.get(j).getImageUrl());
					}
					navigateTo(PreviewActivity.class, bundle);
				}
			}
		});
	}

	/**
	 * 发布作业
	 */
	private void publishHomework() {
		// There is one part per real image, and all of them share the form name "attachment". With
		// no images the array is empty.
		MultipartBody.Part[] files = new MultipartBody.Part[adapter.getCount() - 1];
		for (int i = 0; i < files.length; i++) {
			File image = new File(images.get(i).getImageUrl());
			RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), image);
			files[i] = MultipartBody.Part.createFormData("attachment", image.getName(), requestBody);
		}
		// Each value is a text/plain part. submitDate is the displayed text in the year-month-day
		// form set by the dialog.
		Map<String, RequestBody> bodyMap = new HashMap<String, RequestBody>();
		bodyMap.put("description", textBody(content.getText().toString()));
		bodyMap.put("submitDate", textBody(date.getText().toString()));
		bodyMap.put("title", textBody(title.getText().toString()));
		bodyMap.put("termId", textBody(getArguments().getString("id")));
		Observable<ResponseBody> addHomeworkObservable = sessionStore.addHomework(UserPrefs.getId(activity), bodyMap, files);
		addHomeworkObservable.compose(ioToMainTransformer())
				.subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setProgressDialog(progressDialog).setCallback(new ProgressSubscriber.ResultCallback() {
					@Override
					public void onResult(Object result) {
						ResponseBody response = (ResponseBody) result;
						dismissLoading();
						try {
							JSONObject jsonObject = new JSONObject(response.string());
							MLog.logJson(jsonObject.toString());
							// The code is compared as a string, and "10000" counts as success. Any
							// other code shows the server's message.
							if (jsonObject.getString("code").equals("10000")) {
								showToast("发布成功");
								date.setText("");
								title.setText("");
								content.setText("");
								// The list is reset to a single placeholder so the add cell
								// remains and getCount()-1 becomes zero again.
								images.clear();
								images.add(new HomeworkImageBean());
								adapter.notifyDataSetChanged();
								// This removes the image copies written in onActivityResult, which
								// are no longer needed after upload.
								FileUtil.deleteRecursively(new File(FileUtil.createAppDir(IMAGE_FOLDER)));
							} else {
								showToast(jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}).build());
	}

	/**
	 * 组装提交参数
	 */
	public static RequestBody textBody(String text) {
		// Wraps a form field as a text/plain part for the multipart map in publishHomework.
		return RequestBody.create(MediaType.parse("text/plain"), text);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick can deliver no intent, so the method returns before the result code is
		// checked.
		if (data == null) {
			return;
		}
		Uri uri = data.getData();
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_PICK_IMAGE:
					if (uri != null) {
						// The size includes the placeholder, so at most nine pictures fit. With
						// nine picked the size is 10, and the toast is shown instead.
						if (images.size() < 10) {
							HomeworkImageBean homeworkImageBean = new HomeworkImageBean();
							String path = CameraUtil.getRealPathFromUri(activity, uri);
							homeworkImageBean.setImageUrl(path);
							// Inserting at index 0 keeps the placeholder, and so the add cell,
							// last.
							images.add(0, homeworkImageBean);
							adapter.notifyDataSetChanged();
							Bitmap bitmap = BitmapUtil.decodeFile(homeworkImageBean.getImageUrl());
							// The picked image is decoded and saved again into the app image
							// folder; the cell then holds that copy (the picked file where the copy
							// cannot be written), which is what publishHomework uploads, so a
							// removed cell takes its copy with it.
							File file = BitmapUtil.saveBitmap(bitmap, FileUtil.createAppDir(IMAGE_FOLDER));
							if (file != null)
								homeworkImageBean.setImageUrl(file.getPath());
							bitmap.recycle();
						} else {
							showToast("最多添加9张图片");
						}
					} else {
						showToast("添加失败");
					}
					break;
				default:
			}
		}
	}

	@OnClick({R.id.homework_pick, R.id.homework_publish})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.homework_publish:
				// Only the date and the title are required. The description and images may be
				// empty.
				if (TextUtils.isEmpty(date.getText().toString())) {
					showToast("请选择交作业日期");
					return;
				} else if (TextUtils.isEmpty(title.getText().toString())) {
					showToast("作业题目不能为空");
					return;
				} else {
					// The upload is subscribed first and the loading dialog shown afterwards.
					// onResult dismisses the dialog when the response arrives.
					publishHomework();
					showLoadingWithMessage("发布中...");
				}
				break;
			case R.id.homework_pick:
				// The homework_pick view opens the due-date dialog, not the image picker.
				datePickerDialog.show();
				break;
		}
	}
}
