/*
 * Shows the signed-in user's messages in a list with pull-to-refresh and a button in the top bar
 * that empties the list. onCreate binds the views, adds that button, connects the shared messages
 * list to the adapter, then starts the first load. loadMessages asks for messages by the stored
 * user id and appends what comes back to messages. The list view, the adapter and both handlers
 * all work on that one ArrayList, so each change to it is followed by notifyDataSetChanged.
 */
package com.zennofen.wk.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MessageAdapter;
import com.zennofen.wk.bean.MessageBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    SimpleTopBarLayout topbarLayout;

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    @BindView(R.id.message_listview)
    ListView mListView;

    /**
     * The adapter keeps this same list, so it must be changed in place with clear and addAll and
     * never reassigned, or the list view would stop seeing updates.
     */
    private List<MessageBean.DataBean> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_message);
        bindButterKnife();
        initClearButton();
        initListView();
        // This first load runs once when the screen is created; the refresh listener set below
        // only covers later swipes.
        loadMessages();
        setupRefresh(refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadMessages appends, so clearing first keeps a refresh from showing every
                // message twice.
                messages.clear();
                adapter.notifyDataSetChanged();
                loadMessages();
            }
        });
    }

    private void initClearButton() {
        TextView textView = new TextView(activity);
        textView.setText("清空");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(getResources().getColor(R.color.black33));
        topbarLayout.addRightView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog before clearing the list
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
                builder.setTitle("是否清除所有消息");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the local list is emptied; no request is sent, so the next refresh
                        // loads the messages again.
                        messages.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("否", null);
                builder.create().show();
            }
        });
    }

    private void initListView() {
        adapter = new MessageAdapter(messages, activity);
        // The header is added before setAdapter because older ListView versions reject
        // addHeaderView once an adapter is set.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        mListView.addHeaderView(headerView);
        DensityUtil.setEmptyView(mListView, activity, "暂无消息");
        mListView.setAdapter(adapter);

    }


    private void loadMessages() {
        Observable observable = apiService.getMessages(UserPrefs.getId(activity)).compose(getSchedulerTransformer());
        ProgressSubscriber subscriber = new ProgressSubscriber.ProgressSubscriberBuilder(activity).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object object) {
                MessageBean messageBean = (MessageBean) object;
                MLog.logJson(messageBean.toString());
                // The messages are added only here, after the response arrives.
                messages.addAll(messageBean.getData());
                adapter.notifyDataSetChanged();
            }
        }).build();
        observable.subscribe(subscriber);
        // This runs as soon as subscribe returns. Whether the result has already arrived by then
        // depends on the schedulers that getSchedulerTransformer applies.
        stopRefresh(refreshLayout);
    }
}
