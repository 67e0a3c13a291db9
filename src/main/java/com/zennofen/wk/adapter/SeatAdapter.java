/*
 * Supplies seat cells from a list of SeatBean.DataBean. getView reuses or creates a
 * ButterKnife-filled ViewHolder and sets one of three images from the seat's choice flag and
 * status. getSeat gives callers the bean at a tapped position.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.SeatBean;

import java.util.List;

/**
 * Seat grid of a classroom: the chosen seat, free seats (status 0) and taken ones look different.
 */
public class SeatAdapter extends BaseAdapter {

    private List<SeatBean.DataBean> seats;
    private Context context;

    public SeatAdapter(List<SeatBean.DataBean> seats, Context context) {
        this.seats = seats;
        this.context = context;
    }

    @Override
    public int getCount() {
        // seats must not be null; it is read without a check here and in getSeat.
        return seats.size();
    }

    public SeatBean.DataBean getSeat(int position) {
        return seats.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getSeat(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemview_seat, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SeatBean.DataBean seat = getSeat(position);
        // The choice flag is tested first, so a chosen seat shows the check image whatever its
        // status. An unchosen seat with status 0 is gray, and any other status, for example 1 or
        // 2, is red.
        if (seat.isChoice()) {
            holder.seat.setImageResource(R.mipmap.ic_check);
        } else if (seat.getStatus() == 0) {
            holder.seat.setImageResource(R.mipmap.circle_gray);
        } else {
            holder.seat.setImageResource(R.mipmap.circle_red);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.seat_image)
        ImageView seat;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
