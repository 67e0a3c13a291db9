/*
 * Shows a full-width, bottom-anchored dialog with three cascading ListViews for choosing a
 * province, a city and a county, then reports the three choices joined as one string. onCreate
 * fills the province list. A province tap refills cities and empties counties, a city tap refills
 * counties, and a county tap calls the host's OnAreaSelectedListener and dismisses. The three
 * lists belong to the fragment and are passed to their adapters, so each handler changes a list
 * and then calls notifyDataSetChanged. The host activity must implement OnAreaSelectedListener,
 * which is picked up in onAttach.
 */
package com.zennofen.wk.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.SimpleArrayAdapter;

import java.util.List;

public class ChoiceAreaDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.listview1)
    ListView listView1;

    @BindView(R.id.listview2)
    ListView listView2;

    @BindView(R.id.listview3)
    ListView listView3;

    private SimpleArrayAdapter provinceAdapter;
    private SimpleArrayAdapter cityAdapter;
    private SimpleArrayAdapter countyAdapter;

    private List<String> provinces;
    private List<String> cities;
    private List<String> counties;

    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;

    /**
     * The lists are created here, before onCreate and the click handlers add to them, so those
     * steps never meet a null list.
     */
    public ChoiceAreaDialogFragment() {
        provinces = new java.util.ArrayList<>();
        cities = new java.util.ArrayList<>();
        counties = new java.util.ArrayList<>();
    }

    public interface OnAreaSelectedListener {
        void onAreaSelected(String adress);
    }

    private OnAreaSelectedListener listener;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement OnAreaSelectedListener, this cast throws
        // ClassCastException and attaching fails.
        listener = (OnAreaSelectedListener) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same cast as the Context overload, so whichever overload the platform calls, the host
        // becomes the listener.
        listener = (OnAreaSelectedListener) activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Runs after onCreateDialog has built the window. It stretches the width to the screen's
        // pixel width and passes the window's current height attribute back unchanged.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ten province labels, each one prefix plus index 0 to 9, once per fragment
        // instance.
        for (int i = 0; i < 10; ++i) {
            provinces.add("四川 " + i);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent and bound right away, so listView1 to listView3
        // are set before the adapters are attached below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.choise_area_layout, null);
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.show();
        // The alert's default content is replaced by the inflated layout; the animation style and
        // bottom gravity are then set on the same window.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogStyle;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        provinceAdapter = new SimpleArrayAdapter(provinces, getActivity());
        cityAdapter = new SimpleArrayAdapter(cities, getActivity());
        countyAdapter = new SimpleArrayAdapter(counties, getActivity());

        listView1.setAdapter(provinceAdapter);
        listView2.setAdapter(cityAdapter);
        listView3.setAdapter(countyAdapter);

        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Counties are cleared because they belong to the old city, and the city highlight
                // is reset to -1 because the city list has just been rebuilt.
                cities.clear();
                counties.clear();
                for (int i = 0; i < 10; ++i) {
                    cities.add("成都 " + i);
                }
                cityAdapter.setSelectedPosition(-1);
                cityAdapter.notifyDataSetChanged();
                countyAdapter.notifyDataSetChanged();
                provinceAdapter.setSelectedPosition(position);
                provinceAdapter.notifyDataSetChanged();
                selectedProvince = provinces.get(position);
            }
        });

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the county list for the tapped city; ten entries, indexes 0 to 9.
                counties.clear();
                for (int i = 0; i < 10; ++i) {
                    counties.add("锦江区 " + i);
                }
                countyAdapter.notifyDataSetChanged();
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetChanged();
                selectedCity = cities.get(position);
            }
        });

        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Counties exist only after a city tap, which needs a province tap first, so both
                // earlier choices are set here. They are joined with no separator, e.g. "A 3" + "B
                // 1" + "C 7" gives "A 3B 1C 7".
                selectedCounty = counties.get(position);
                listener.onAreaSelected(selectedProvince + selectedCity + selectedCounty);
                dismiss();
            }
        });

        return dialog;
    }
}
