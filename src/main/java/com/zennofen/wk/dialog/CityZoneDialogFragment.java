/*
 * Shows a list of cities, or of areas within one city, lets the user check one row, and sends the
 * chosen name back to the target fragment. newInstance stores the mode tag and the city name as
 * arguments, and onCreateDialog reads them, wires the views and starts the matching network load.
 * Each load appends to dataList, which the adapter displays, and then caps the list height. A row
 * click sets selectedPosition, and the confirm button uses it to pick the entry to return.
 */
package com.zennofen.wk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CityZoneAdapter;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.ListUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 用于显示城市或区域对话框
 */

public class CityZoneDialogFragment extends DialogFragment {
	/**
	 * 城市
	 */
	public static final String TYPE_CITY = "city";
	/**
	 * 区域
	 */
	public static final String TYPE_ZONE = "zone";
	@BindView(R.id.city_zone_title)
	TextView title;
	@BindView(R.id.city_zone_listview)
	ListView mListView;
	@BindView(R.id.city_zone_confirm)
	Button confirm;
	private CityZoneAdapter adapter;
	/**
	 * The loaders append parsed entries to this list and then notify the adapter, which was built
	 * with it. Click positions index into it.
	 */
	private List<CityZoneBean.DataBean> dataList = new ArrayList<>();
	private String cityName;
	/**
	 * A value of -1 means nothing is chosen yet. Confirm refuses to return a result until a row
	 * click sets this to 0 or more.
	 */
	private int selectedPosition = -1;

	/**
	 * The tag should be TYPE_CITY or TYPE_ZONE. cityBean is a city name, and only zone mode uses
	 * it, as the query for the area list.
	 */
	public static CityZoneDialogFragment newInstance(String tag, String cityBean) {

		Bundle args = new Bundle();
		args.putString("tag", tag);
		args.putString("cityName", cityBean);
		CityZoneDialogFragment fragment = new CityZoneDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.city_zone_view, null);
		ButterKnife.bind(this, contentView);
		String tag = getArguments().getString("tag");
		cityName = getArguments().getString("cityName");
		AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.getWindow().setContentView(contentView);

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedPosition >= 0) {
					CityZoneBean.DataBean dataBean = dataList.get(selectedPosition);
					Intent intent = new Intent();
					// City mode replies with request code 1 and the city field. Zone mode replies
					// with request code 2 and the area field. Both put the value under the extra
					// "name", and the caller must have set a target fragment.
					if (tag.equals(TYPE_CITY)) {
						intent.putExtra("name", dataBean.getCity());
						getTargetFragment().onActivityResult(1, Activity.RESULT_OK, intent);
					} else {
						intent.putExtra("name", dataBean.getArea());
						getTargetFragment().onActivityResult(2, Activity.RESULT_OK, intent);
					}
					dismiss();
				} else
					ToastUtils.showToast(getContext(), "您还没有选择任何城市或区域");
			}
		});

		// The adapter is attached before any load starts, so the asynchronous callbacks only need
		// to append to dataList and notify it.
		adapter = new CityZoneAdapter(dataList, getContext());
		mListView.setAdapter(adapter);

		if (tag.equals(TYPE_CITY)) {
			title.setText("选择城市");
			loadCities();
		}
		if (tag.equals(TYPE_ZONE)) {
			title.setText("选择区域");
			loadZones();
		}

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MLog.logDebug("position = " + position);
				// This keeps a single choice: the clicked row is checked and every other row is
				// unchecked. For example, clicking row 2 of 5 leaves only row 2 checked, and
				// selectedPosition becomes 2.
				for (int i = 0; i < adapter.getCount(); i++) {
					CityZoneBean.DataBean selectedItem = (CityZoneBean.DataBean) adapter.getItem(i);
					if (position == i) {
						selectedPosition = position;
						selectedItem.setCheck(true);
					} else {
						selectedItem.setCheck(false);
					}
				}
				adapter.notifyDataSetChanged();
			}
		});
		return alertDialog;
	}

	/**
	 * 列表超过4项时,高度限制为前4项的高度
	 */
	private void adjustListViewHeight() {
		int adapterCount;
		int totalItemHeight = 0;
		// measure(0, 0) passes unspecified size specs, so each row reports its natural height. The
		// four heights are summed, so six rows of 48px cap the list at 192px. With four or fewer
		// rows the list wraps its content. The list's parent must be a LinearLayout, because its
		// params are cast to that type.
		if ((adapterCount = adapter.getCount()) > 4) {
			for (int i = 0; i < 4; i++) {
				View listItem = adapter.getView(i, null, mListView);
				listItem.measure(0, 0);
				totalItemHeight += listItem.getMeasuredHeight();
			}
		}

		ViewGroup.LayoutParams lp = mListView.getLayoutParams();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		if (adapterCount > 4)
			params.height = totalItemHeight;
		else
			params.height = LinearLayout.LayoutParams.WRAP_CONTENT;

		mListView.setLayoutParams(params);
	}

	/**
	 * 获取服务器的地区列表,显示
	 */
	private void loadZones() {
		RetrofitClient.getInstance(getContext())
				.apiService
				.getAreaList(cityName)
				.compose(applySchedulers())
				.subscribe(new ProgressSubscriber(getContext(), new ProgressSubscriber.ResultCallback() {

					@Override
					public void onResult(Object o) {
						ResponseBody responseBody = (ResponseBody) o;
						try {
							// The raw body is parsed as JSON and its "data" array is read. Each
							// element with a non-null "name" becomes an area row tagged "zone", so
							// [{"name":"A"},{"name":null}] gives one row. A read or parse error is
							// printed, and any rows already added stay.
							JSONObject json = new JSONObject(responseBody.string());
							JSONArray array = json.getJSONArray("data");
							for (int i = 0; i < array.length(); i++) {
								JSONObject obj = array.getJSONObject(i);
								CityZoneBean.DataBean dataBean = new CityZoneBean.DataBean();
								if (!obj.isNull("name")) {
									dataBean.setArea(obj.getString("name"));
									dataBean.setTag("zone");
									dataList.add(dataBean);
								}
							}
							adapter.notifyDataSetChanged();
							adjustListViewHeight();
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}

					}
				}));
	}

	/**
	 * 获取服务器的城市列表,显示
	 */
	private void loadCities() {
		RetrofitClient.getInstance(getContext())
				.apiService
				.getCityList()
				.compose(applySchedulers())
				.subscribe(new ProgressSubscriber(getContext(), new ProgressSubscriber.ResultCallback() {
					@Override
					public void onResult(Object o) {
						CityZoneBean response = (CityZoneBean) o;
						for (int i = 0; i < response.getData().size(); i++) {
							// Entries with a null or empty city are skipped. The rest are tagged
							// "city" and appended, and ListUtil.removeDuplicateCities then runs on
							// the whole list.
							if (TextUtils.isEmpty(response.getData().get(i).getCity())) {

							} else {
								response.getData().get(i).setTag("city");
								dataList.add(response.getData().get(i));
							}
						}
						ListUtil.removeDuplicateCities(dataList);
						adapter.notifyDataSetChanged();
						adjustListViewHeight();
					}
				}));
	}

	public Observable.Transformer applySchedulers() {
		return new Observable.Transformer() {
			@Override
			public Object call(Object observable) {
				// Work and unsubscription run on the IO scheduler. Results arrive on the Android
				// main thread, so the callbacks can touch the adapter and views.
				return ((Observable) observable)
						.subscribeOn(Schedulers.io())
						.unsubscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread());
			}
		};
	}

	public interface OnSelectListener {
		void onSelected(String string);
	}
}
