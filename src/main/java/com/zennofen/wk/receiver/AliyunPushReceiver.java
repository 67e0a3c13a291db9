/*
 * Receives push SDK callbacks by extending MessageReceiver. Every callback logs its arguments, and
 * only onNotificationOpened acts: it turns the JSON extras of a tapped notification into an
 * activity launch. That launch always starts HomeActivity in a new task. When the JSON "type"
 * selects a course screen, the matching detail activity is stacked above it, so back navigation
 * lands on home. Each method also marks entries in a shared static probe array fetched lazily by
 * $jacocoInit.
 */
package com.zennofen.wk.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.OfflineCourseDetailActivity;

import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONException;
import org.json.JSONObject;

public class AliyunPushReceiver extends MessageReceiver {
    public static final String RECEIVER_TAG = "receiver";
    /**
     * Null until $jacocoInit first runs; after that, each index is set true once the step it marks
     * has run, and all methods share the one array.
     */
    private static transient boolean[] probes;
    public static int maxPushCount;

    static {
        boolean[] zArr = $jacocoInit();
        // Assigned once at class load; no method in this class reads it.
        maxPushCount = 200;
        zArr[23] = true;
    }

    public AliyunPushReceiver() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        boolean[] zArr = $jacocoInit();
        // Only logs; this callback starts no navigation.
        Log.e("AliyunPushReceiver", "Receive notification, title: " + title + ", summary: " + summary +
                ", extraMap: " + extraMap);
        zArr[1] = true;
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        boolean[] zArr = $jacocoInit();
        Log.e("AliyunPushReceiver", "onMessage, messageId: " + cPushMessage.getMessageId() +
                ", title: " + cPushMessage.getTitle() +
                ", content:" + cPushMessage.getContent());
        zArr[2] = true;
    }

    /**
     * 从通知栏打开通知的扩展处理
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // extraMap must be a JSON object string; if it cannot be parsed, the JSONException path
        // below runs and nothing is launched.
        boolean[] zArr = $jacocoInit();
        Log.e("AliyunPushReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        zArr[3] = true;
        Bundle bundle = new Bundle();
        try {
            zArr[4] = true;
            JSONObject json = new JSONObject(extraMap);
            zArr[5] = true;
            // The id is copied for every type; optString supplies a default instead of throwing
            // when the key is missing.
            bundle.putString("id", json.optString("id"));
            zArr[6] = true;
            Intent i = new Intent();
            zArr[7] = true;
            // optInt gives 0 when "type" is missing or not numeric, which lands in default.
            // Example: {"type":1,"id":"7","price":30} opens CurriculumDetailActivity with id and
            // price; {"type":2,"id":"7","classroomId":"3"} opens OfflineCourseDetailActivity with
            // id and classroomId.
            switch (json.optInt("type")) {
                case 1:
                    i.setClass(context, CurriculumDetailActivity.class);
                    zArr[9] = true;
                    bundle.putInt("price", json.optInt("price"));
                    zArr[10] = true;
                    break;
                case 2:
                    i.setClass(context, OfflineCourseDetailActivity.class);
                    zArr[11] = true;
                    bundle.putString("classroomId", json.optString("classroomId"));
                    zArr[12] = true;
                    break;
                default:
                    zArr[8] = true;
                    break;
            }
            // Extras are attached even in the default case, where the intent is then left out.
            i.putExtras(bundle);
            zArr[13] = true;
            Intent ii = new Intent(context, HomeActivity.class);
            zArr[14] = true;
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an Activity;
            // startActivities takes the task from this first intent.
            ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null component means no case set a class, so only HomeActivity opens; otherwise
            // the detail screen goes on top of home in the same back stack.
            Intent[] intents = i.getComponent() == null ? new Intent[]{ii} : new Intent[]{ii, i};
            zArr[15] = true;
            context.startActivities(intents);
            zArr[16] = true;
        } catch (JSONException e) {
            zArr[17] = true;
            e.printStackTrace();
            zArr[18] = true;
        }
        zArr[19] = true;
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        boolean[] zArr = $jacocoInit();
        Log.e("AliyunPushReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        zArr[20] = true;
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        boolean[] zArr = $jacocoInit();
        // openType, openActivity and openUrl are only logged; this callback launches nothing.
        Log.e("AliyunPushReceiver", "onNotificationReceivedInApp, title: " + title + ", summary: " + summary +
                ", extraMap:" + extraMap + ", openType:" + openType +
                ", openActivity:" + openActivity + ", openUrl:" + openUrl);
        zArr[21] = true;
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        boolean[] zArr = $jacocoInit();
        Log.e("AliyunPushReceiver", "onNotificationRemoved");
        zArr[22] = true;
    }

    // lazily fetches this class's coverage probes
    private static boolean[] $jacocoInit() {
        // Reading the static into a local keeps the null check and the return on the same
        // reference; the size 24 covers indexes 0 to 23, the highest being set in the static
        // initializer.
        boolean[] probes = AliyunPushReceiver.probes;
        if (probes == null) {
            probes = Offline.getProbes(-784789238926175416L, "com/zennofen/wk/receiver/AliyunPushReceiver", 24);
            AliyunPushReceiver.probes = probes;
        }
        return probes;
    }
}
