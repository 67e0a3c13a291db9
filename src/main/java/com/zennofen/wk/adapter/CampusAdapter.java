/*
 * Lists campuses in a ListView, one row per DataBean showing its name, address and telephone. The
 * adapter keeps the list passed to its constructor by reference and reads it for the count and the
 * items. setItems replaces that list's contents in place, so the caller's list changes too and
 * must allow clear and addAll. getView reuses the ViewHolder stored in a recycled row's tag and
 * inflates a new one only when no row is offered.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.CityZoneBean.DataBean;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CampusAdapter extends BaseAdapter {
    private static transient boolean[] $jacocoData;

    private List<DataBean> items;
    private Context context;

    public CampusAdapter(List<DataBean> items, Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        this.items = items;
        this.context = context;
        $jacocoInit[0] = true;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();

        int size = items.size();
        $jacocoInit[1] = true;
        return size;
    }

    @Override
    public Object getItem(int position) {
        boolean[] $jacocoInit = $jacocoInit();

        DataBean dataBean = items.get(position);
        $jacocoInit[2] = true;
        return dataBean;
    }

    /**
     * Ids are positions, so they change whenever setItems reorders or shortens the list.
     */
    @Override
    public long getItemId(int position) {
        $jacocoInit()[3] = true;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        boolean[] $jacocoInit = $jacocoInit();
        // A fresh row is inflated without a parent and its holder saved as the plain tag. The cast
        // in the else branch relies on every recycled row having come from this branch.
        if (convertView == null) {
            $jacocoInit[4] = true;
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_campus, null);
            $jacocoInit[5] = true;
            viewHolder = new ViewHolder(convertView);
            $jacocoInit[6] = true;
            convertView.setTag(viewHolder);
            $jacocoInit[7] = true;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            $jacocoInit[8] = true;
        }
        DataBean dataBean = (DataBean) getItem(position);
        $jacocoInit[9] = true;
        viewHolder.name.setText(dataBean.getName());
        $jacocoInit[10] = true;
        viewHolder.address.setText(dataBean.getAddress());
        $jacocoInit[11] = true;
        viewHolder.phone.setText(dataBean.getTelephone());
        $jacocoInit[12] = true;
        // Only an empty telephone string hides the phone line; any other value shows it. Setting
        // visibility in both branches matters because a recycled row may have been hidden for an
        // earlier campus. Example: "" gives GONE, while a non-empty number gives VISIBLE.
        if (dataBean.getTelephone().equals("")) {
            $jacocoInit[13] = true;
            viewHolder.phone.setVisibility(View.GONE);
            $jacocoInit[14] = true;
        } else {
            viewHolder.phone.setVisibility(View.VISIBLE);
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
        return convertView;
    }

    /**
     * A null argument leaves the current list as it is. No change notification is sent from this
     * method.
     */
    public void setItems(List<DataBean> items2) {
        boolean[] $jacocoInit = $jacocoInit();
        if (items2 == null) {
            $jacocoInit[17] = true;
        } else {
            $jacocoInit[18] = true;
            // items2 is copied first, since it may be this same list and clear would empty it.
            List<DataBean> copy = new ArrayList<>(items2);
            this.items.clear();
            $jacocoInit[19] = true;
            this.items.addAll(copy);
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    // Coverage probes for this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CampusAdapter.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-4021703463820457209L, "com/zennofen/wk/adapter/CampusAdapter", 22);
            CampusAdapter.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    /**
     * Holds the three text views of one campus row, filled by id from the inflated itemview_campus
     * layout. The super constructor rejects a null itemView, so the row must be inflated before
     * the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;

        @BindView(R.id.grade_address)
        TextView address;
        @BindView(R.id.grade_name)
        TextView name;
        @BindView(R.id.grade_phone)
        TextView phone;

        public ViewHolder(View itemView) {
            super(itemView);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
            ButterKnife.bind(this, itemView);
            $jacocoInit[2] = true;
        }

        // Coverage probes for this class, fetched once from the offline coverage runtime.
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ViewHolder.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-3848434780325834343L, "com/zennofen/wk/adapter/CampusAdapter$ViewHolder", 3);
                ViewHolder.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }
}
