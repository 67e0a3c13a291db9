/*
 * Shows one row per scheduled lesson from a caller-supplied list, with its day, time range and a
 * status marker. getView reuses a ChildViewHolder cached on the row view, formats the lesson's
 * start and end times, and for each status either shows an icon or, for status -1, a tappable
 * leave button. Tapping the button opens a confirmation dialog whose positive button calls
 * requestLeave. requestLeave sends the request on an io thread through applySchedulers and, on
 * success, sets the bean's status to 2 and calls notifyDataSetChanged so the row rebinds with the
 * leave icon. setStateHidden does not refresh the list by itself, so it only affects later binds.
 */
package com.zennofen.wk.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.PriScheduleBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 描述：排课的子item
 */

public class CurriculumExpandableAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getCount calls size() on every call, so a null list would
     * throw there.
     */
    private List<PriScheduleBean.DataBean> dataList;
    Context context;
    /**
     * When true, upcoming rows with status -1 hide the leave button; rows whose start has passed
     * hide it whatever this flag says.
     */
    private boolean stateHidden = false;

    public CurriculumExpandableAdapter(List<PriScheduleBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Subscribes and unsubscribes on the io scheduler and delivers results on the Android main
     * thread, which lets requestLeave's callback update views and show toasts.
     */
    public Observable.Transformer applySchedulers() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(rx.schedulers.Schedulers.io())
                        .unsubscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    public void setStateHidden(boolean stateHidden) {
        this.stateHidden = stateHidden;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public PriScheduleBean.DataBean getBean(int i) {
        return dataList.get(i);
    }

    @Override
    public Object getItem(int i) {
        return getBean(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids change whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // Inflating with a null parent means the layout_ attributes on the item's root are not
        // applied.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.itemview_curriculum_child, null);
            holder = new ChildViewHolder(view);
            // The holder is stored under the tag_first key, and the else branch reads the same
            // key; both must match or the cast gets null.
            view.setTag(R.id.tag_first, holder);
        } else {
            holder = (ChildViewHolder) view.getTag(R.id.tag_first);
        }
        final PriScheduleBean.DataBean bean = getBean(i);
        // startTime is epoch milliseconds and serves both the display text and the past/future
        // checks below.
        long startTime = MyOfflineCurriculumAdapter.parseTime(bean.getStartDate());
        long endTime = MyOfflineCurriculumAdapter.parseTime(bean.getEndDate());
        // Formatting uses the default time zone; e.g. a start ending in 09:00:00 and an end ending
        // in 10:30:00 give a day of yyyy-MM-dd and a time of 09:00:00—10:30:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String start = sdf.format(new Date(startTime));
        String end = sdf.format(new Date(endTime));
        // The pattern has exactly one space, between the date and the time, so index 0 is the date
        // and index 1 is the time.
        holder.day.setText(start.split(" ")[0]);
        holder.time.setText(start.split(" ")[1] + "—" + end.split(" ")[1]);
        // Statuses 1 to 4 each show their icon and hide the button. A value outside 1 to 4 and -1
        // matches no case, so a recycled row keeps the visibility and colours from its previous
        // bind.
        switch (bean.getStatus()) {
            case 2:
                holder.state.setVisibility(View.GONE);
                holder.stateImage.setVisibility(View.VISIBLE);
                holder.stateImage.setImageResource(R.mipmap.leave);
                // The clock is read at bind time, so a lesson counts as past as soon as its start
                // time is reached, even while it is still running.
                if (System.currentTimeMillis() > startTime) {
                    tintTexts(holder, R.color.graydd);
                } else {
                    tintTexts(holder, R.color.black33);
                }
                break;
            case 1:
                holder.state.setVisibility(View.GONE);
                holder.stateImage.setVisibility(View.VISIBLE);
                holder.stateImage.setImageResource(R.mipmap.signed_in);
                if (System.currentTimeMillis() > startTime) {
                    tintTexts(holder, R.color.graydd);
                } else {
                    tintTexts(holder, R.color.black33);
                }
                break;
            case 4:
                holder.state.setVisibility(View.GONE);
                holder.stateImage.setVisibility(View.VISIBLE);
                holder.stateImage.setImageResource(R.mipmap.makeup);
                if (System.currentTimeMillis() > startTime) {
                    tintTexts(holder, R.color.graydd);
                } else {
                    tintTexts(holder, R.color.black33);
                }
                break;
            case 3:
                holder.state.setVisibility(View.GONE);
                holder.stateImage.setVisibility(View.VISIBLE);
                holder.stateImage.setImageResource(R.mipmap.absenteeism);
                if (System.currentTimeMillis() > startTime) {
                    tintTexts(holder, R.color.graydd);
                } else {
                    tintTexts(holder, R.color.black33);
                }
                break;
            // With status -1 no icon is shown; the button appears only for a lesson that has not
            // started and only while stateHidden is false.
            case -1:
                if (System.currentTimeMillis() > startTime) {
                    tintTexts(holder, R.color.graydd);
                    holder.state.setVisibility(View.GONE);
                    holder.stateImage.setVisibility(View.GONE);
                } else {
                    if (!stateHidden) {
                        holder.state.setVisibility(View.VISIBLE);
                    } else {
                        holder.state.setVisibility(View.GONE);
                    }
                    holder.stateImage.setVisibility(View.GONE);
                    tintTexts(holder, R.color.black33);
                }
                // Text, colour and background are set on every bind, because a recycled view may
                // carry text changed by requestLeave.
                holder.state.setText("请假");
                holder.state.setTextColor(context.getResources().getColor(R.color.blue3bafd9));
                holder.state.setBackgroundResource(R.drawable.bg_3bafd9_cor_15);
                // The listener is replaced on every bind so that the closure captures this
                // position's bean rather than one left over from a recycled row.
                holder.state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder b = new AlertDialog.Builder(context);
                        b.setMessage("确定需要请假吗？");
                        b.setTitle("请假确认");
                        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                requestLeave(bean, holder.state);
                            }
                        });
                        b.setNegativeButton("取消",null);
                        b.create().show();
                    }
                });
                break;
        }
        return view;
    }

    /**
     * Sends the schedule id and the stored user id; ProgressSubscriber receives the context and
     * calls onResult with the raw response body.
     */
    private void requestLeave(PriScheduleBean.DataBean bean, TextView state) {
        RetrofitClient.getInstance(context).apiService.askForLeave(bean.getScheduleId(), UserPrefs.getId(context))
                .compose(applySchedulers())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder<ResponseBody>(context).setCallback(new ProgressSubscriber.ResultCallback<ResponseBody>() {
                    @Override
                    public void onResult(ResponseBody value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.string());
                            // The code is compared as a string; any other value shows the server's
                            // message, and the bean stays unchanged.
                            if (jsonObject.getString("code").equals("10000")) {
                                // After the status changes to 2, notifyDataSetChanged rebinds the
                                // row through case 2, which hides the state view and shows the
                                // leave icon.
                                bean.setStatus(2);
                                state.setText("取消请假");
                                notifyDataSetChanged();
                                ToastUtils.show(context,"请假成功");
                            } else {
                                ToastUtils.show(context,jsonObject.getString("message"));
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
     * Looks up the colour resource on every call and applies it to day, time and classRoom; the
     * state view keeps its own blue colour.
     */
    private void tintTexts(ChildViewHolder holder, int color) {
        holder.day.setTextColor(context.getResources().getColor(color));
        holder.time.setTextColor(context.getResources().getColor(color));
        holder.classRoom.setTextColor(context.getResources().getColor(color));
    }

    /**
     * The fields are filled by ButterKnife in the constructor, through the generated ViewBinder in
     * the companion file.
     */
    class ChildViewHolder {

        @BindView(R.id.curriculum_child_day)
        TextView day;

        @BindView(R.id.curriculum_child_time)
        TextView time;

        @BindView(R.id.curriculum_child_class_room)
        TextView classRoom;

        @BindView(R.id.curriculum_child_state)
        TextView state;

        @BindView(R.id.curriumlum_child_state_image)
        ImageView stateImage;

        public ChildViewHolder(View itemView) {
            // Binding must finish before getView touches any field, because all of them are null
            // until then.
            ButterKnife.bind(this, itemView);
        }
    }

}
