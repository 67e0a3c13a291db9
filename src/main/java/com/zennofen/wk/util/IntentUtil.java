/*
 * Starts an activity by class, optionally with extras from a bundle or for a result.
 */
package com.zennofen.wk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转工具类
 */
public class IntentUtil {

    public static void startActivity(Context context, Class<?> clazz) {
        // No new-task flag is added, so the context should be an activity.
        context.startActivity(new Intent(context, clazz));
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so any other kind of context throws ClassCastException
     * here.
     */
    public static void startActivityForResult(Context context, Class<?> clazz, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, clazz), requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
