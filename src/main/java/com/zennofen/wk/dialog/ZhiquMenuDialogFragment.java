/*
 * Shows a grid menu for one entry of a schedule and acts on the chosen item. newInstance packs the
 * entry's position, term, schedule id and start dates into arguments, and onCreateDialog reads
 * them back before setupGrid builds the menu. A menu tap either fetches study materials through
 * loadMaterials, which shows them in a MyAlertDialog with play and download buttons, or opens
 * ClassExerciseActivity. PDF downloads go through DownloadManager. A completion receiver is
 * registered on the first download and unregistered in onDismiss, and the downloadManager and
 * downloadId fields tie each download to its later status check.
 */
package com.zennofen.wk.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.ClassExerciseActivity;
import com.zennofen.wk.activity.SinglePlayerActivity;
import com.zennofen.wk.adapter.ZhiquMenuAdapter;
import com.zennofen.wk.bean.MaterialBean;
import com.zennofen.wk.bean.PriScheduleBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ZhiquMenuDialogFragment extends DialogFragment{
    /**
     * Argument and extras keys; the same keys are written into the bundles that start
     * ClassExerciseActivity.
     */
    public static final String SCHEDULE_BEAN_KEY = "PriScheduleBean";
    public static final String PRE_FLAG_KEY = "IS_PRE";
    public static final String TERM_ID_KEY = "termId";
    public static final String PRE_DATE_KEY = "preDate";
    public static final String CURRENT_DATE_KEY = "currentDate";

    @BindView(R.id.zhiqu_menu)
    GridView gridView;

    /**
     * Index of this entry within the schedule data; a value above 0 means an earlier entry exists
     * and adds the pre-class exercise menu item.
     */
    private int position;
    private List<String>menuItems=new ArrayList<>();
    private ZhiquMenuAdapter adapter;
    /**
     * Holds only the materials dialog created in loadMaterials; onCreateDialog's local variable of
     * the same name shadows it.
     */
    private MyAlertDialog alertDialog;
    private String beforeClassTag="beforeClassDialog";
    private String afterClassTag="afterClassDialog";
    private String unusedTitle;
    /**
     * Set from startDownload's return value and read by checkDownloadStatus when the completion
     * broadcast arrives.
     */
    private DownloadManager downloadManager;
    /**
     * Holds the id from the most recent enqueue, so the status check queries that download.
     */
    private long downloadId;
    /**
     * Non-null exactly while downloadReceiver is registered; startDownload sets it and onDismiss
     * clears it, so registration and unregistration stay paired.
     */
    private Context receiverContext;
    private String scheduleId;
    private String preDate;
    private String currentDate;
    private String term;

    public ZhiquMenuDialogFragment() {
    }

    /**
     * Transformer applied in loadMaterials; its input is cast to Observable, so it only accepts that
     * type.
     */
    public Observable.Transformer applySchedulers() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .unsubscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Reads the entry at position and, when position is above 0, the entry before it. Dates keep
     * only the text before the first "T" of each start date, so the time part of a timestamp is
     * dropped.
     */
    public static ZhiquMenuDialogFragment newInstance(int position, String termId, PriScheduleBean scheduleBean){
        Bundle args=new Bundle();
        args.putInt("position",position);
        args.putString(TERM_ID_KEY,termId);
        // The first entry has no predecessor, so its previous date is stored as null.
        args.putString(PRE_DATE_KEY,position<=0?null:scheduleBean.getData().get(position-1).getStartDate().split("T")[0]);
        args.putString(CURRENT_DATE_KEY,scheduleBean.getData().get(position).getStartDate().split("T")[0]);
        args.putString("id",scheduleBean.getData().get(position).getScheduleId());

        ZhiquMenuDialogFragment dialogFragment=new ZhiquMenuDialogFragment();
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialogfragment_zhiqu_menu,null);
        ButterKnife.bind(this,view);
        // The arguments must be read before setupGrid, because the menu layout depends on
        // position.
        position=getArguments().getInt("position");
        scheduleId=getArguments().getString("id");
        term=getArguments().getString(TERM_ID_KEY);
        preDate=getArguments().getString(PRE_DATE_KEY);
        currentDate=getArguments().getString(CURRENT_DATE_KEY);
        // The builder shows the dialog first, and then its window content is replaced with the
        // inflated grid view that ButterKnife bound above.
        final AlertDialog alertDialog=new AlertDialog.Builder(getContext()).show();
        alertDialog.getWindow().setContentView(view);
        setupGrid();

        return alertDialog;
    }

    /**
     * Fires on any download-complete broadcast and checks the status of the download stored in
     * downloadId.
     */
    private BroadcastReceiver downloadReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus();
        }
    };

    /**
     * Queues a download of url into the public Downloads/studyfiles folder under the given file
     * name, with the MIME type taken from the URL's extension. It registers the completion
     * receiver only when receiverContext is null, so repeated downloads do not register it twice.
     * It returns the manager so the caller can keep it for the later status query.
     */
    private DownloadManager startDownload(Context context,String url,String title) {
        DownloadManager downloadManager=(DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        //创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("正在为您下载PDF文件");
        // 设置文件类型
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);

        //设置下载路径和文件名
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS+"/studyfiles", title);

        //注册接收下载完成广播
        if (receiverContext==null){
            receiverContext=getContext();
            receiverContext.registerReceiver(downloadReceiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

        //开始下载
        downloadId = downloadManager.enqueue(request);

        // downloadId has already been overwritten here, so when several files are queued in a row,
        // only the last one's id remains.
        return downloadManager;
    }

    /**
     * Looks up the stored download by id and reports its status through the log or a toast. If the
     * manager has no row for that id, moveToFirst fails and nothing is reported.
     */
    final void checkDownloadStatus(){
        DownloadManager.Query query=new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c=downloadManager.query(query);
        if (c.moveToFirst()){
            int status=c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status){
                case DownloadManager.STATUS_PAUSED:
                    MLog.logInfo(">>>下载暂停");
                case DownloadManager.STATUS_PENDING:
                    MLog.logInfo(">>>下载延迟");
                case DownloadManager.STATUS_RUNNING:
                    MLog.logInfo(">>>正在下载");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    MLog.logInfo(">>>下载完成");
                    // This path corresponds to the Download/studyfiles destination set in
                    // startDownload.
                    ToastUtils.showToast(getContext(),"文件已下载至："+Environment.getExternalStorageDirectory()+"/Download/studyfiles文件夹内");
                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.showToast(getContext(),"文件下载失败");
                    break;
            }
        }
    }

    /**
     * Requests the materials for this schedule id, with type 1 for pre-class and 2 for after-class
     * as the menu passes it. The request runs on the io scheduler and delivers to the main thread,
     * so onResult may build and show the dialog.
     */
    private void loadMaterials(final int type){
        HashMap<String,Object> params=new HashMap<>();
        params.put("sid",scheduleId);
        params.put("type",type);
        RetrofitClient.getInstance(getContext())
                .apiService.getMaterials(UserPrefs.getId(getContext()),params)
                .compose(applySchedulers())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(getContext())
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object data) {
                                // The callback's data is cast to MaterialBean, so the API response
                                // must have that type.
                                final MaterialBean material= (MaterialBean) data;
                                String tag;
                                MyAlertDialog.Builder builder=new MyAlertDialog.Builder();
                                // The title follows the first item's csiType, not the type
                                // argument; an empty data list shows no dialog.
                                if (material.getData().isEmpty()){
                                    return;
                                }
                                if (material.getData().get(0).getCsiType()==1){
                                    builder.setTitle("课前预习");
                                    tag="preClass";
                                    builder.setMessage("课前预习视频资料（视频直接点击播放，PDF文档点击下载）");

                                } else {
                                    builder.setTitle("课后复习");
                                    tag="afterClass";
                                    builder.setMessage("课后复习视频资料（视频直接点击播放，PDF文档点击下载）");
                                }

                                // The download button is hidden only when the list's one item is
                                // not a PDF.
                                if (material.getData().size()==1&&!material.getData().get(0).getExtension().equals("pdf")){
                                    builder.setShowMiddleButton(false);
                                } else {
                                    builder.setShowMiddleButton(true);
                                }
                                // Play passes the title and file name of the last non-PDF item,
                                // because each match overwrites the previous one. If there is no
                                // such item, the player starts with an empty bundle.
                                builder.setPositiveButton("播放", new MyAlertDialog.PositiveClickListener() {
                                    @Override
                                    public void onClick4() {
                                        Bundle args=new Bundle();
                                        for (int i = 0; i < material.getData().size(); i++) {
                                            if (!material.getData().get(i).getExtension().equals("pdf")) {
                                                args.putString("title",alertDialog.getTitle());
                                                args.putString("url",material.getData().get(i).getFileName());
                                            }
                                        }
                                        IntentUtil.startActivity(getActivity(),SinglePlayerActivity.class,args);
                                        alertDialog.dismiss();
                                    }
                                });
                                builder.setNeutralButton("下载", new MyAlertDialog.NeutralClickListener() {
                                    @Override
                                    public void onClick2() {
                                        // Every PDF item is queued, each under a name made unique
                                        // by the current milliseconds, and downloadManager and
                                        // downloadId end up holding the last one.
                                        for (int i = 0; i < material.getData().size(); i++) {
                                            if (material.getData().get(i).getExtension().equals("pdf")) {
                                                downloadManager=startDownload(getContext(),material.getData().get(i).getFileName(),"myPDF"+System.currentTimeMillis()+".pdf");
                                            }
                                        }
                                        alertDialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton("忽略", null);
                                // The tag is "preClass" or "afterClass", following the title
                                // chosen above.
                                alertDialog=builder.create();
                                alertDialog.show(getFragmentManager(),tag);
                            }
                        }).build());

    }

    /**
     * Builds the labels in display order. The extra exercise item at index 1 when position > 0
     * shifts the later indices, so the click handler has one switch for each layout.
     */
    private void setupGrid() {
        menuItems.add("课前预习");
        if (position>0){
            menuItems.add("课前练习");
        }
        menuItems.add("课后复习");
        menuItems.add("课后练习");
        menuItems.add("每日一练");

        adapter=new ZhiquMenuAdapter(menuItems,getContext());
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // Layout for position > 0: 0 loads pre-class materials, 1 opens the pre-class
                // exercise with the previous date, 2 loads after-class materials and 3 opens the
                // after-class exercise.
                if (position>0) {
                    switch (position1) {
                        case 0:
                            loadMaterials(1);
                            break;
                        case 1:
                            Bundle bundle=new Bundle();
                            bundle.putInt("position",position);
                            bundle.putBoolean(PRE_FLAG_KEY,true);
                            bundle.putString(TERM_ID_KEY,term);
                            bundle.putString(PRE_DATE_KEY,preDate);
                            bundle.putString(CURRENT_DATE_KEY,currentDate);
                            IntentUtil.startActivity(getActivity(),ClassExerciseActivity.class,bundle);
                            break;
                        case 2:
                            loadMaterials(2);
                            break;
                        case 3:
                            Bundle args=new Bundle();
                            args.putInt("position",position);
                            args.putBoolean(PRE_FLAG_KEY,false);
                            args.putString(TERM_ID_KEY,term);
                            args.putString(CURRENT_DATE_KEY,currentDate);
                            IntentUtil.startActivity(getActivity(),ClassExerciseActivity.class,args);
                            break;
                    }
                } else {
                    // Layout for the first entry, which has no pre-class exercise: 0 loads
                    // pre-class materials, 1 loads after-class materials and 2 opens the
                    // after-class exercise without a previous date.
                    switch (position1) {
                        case 0:
                            loadMaterials(1);
                            break;
                        case 1:
                            loadMaterials(2);
                            break;
                        case 2:
                            Bundle args=new Bundle();
                            args.putInt("position",position);
                            args.putBoolean(PRE_FLAG_KEY,false);
                            args.putString(TERM_ID_KEY,term);
                            args.putString(CURRENT_DATE_KEY,currentDate);
                            IntentUtil.startActivity(getActivity(),ClassExerciseActivity.class,args);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Unregisters the download receiver only if startDownload registered it, and resets
     * receiverContext so a later download registers it again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (receiverContext!=null){
            receiverContext.unregisterReceiver(downloadReceiver);
            receiverContext=null;
        }
    }

}
