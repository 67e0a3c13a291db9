/*
 * Opens a map app with a route or search to an address, by building that app's own uri and
 * starting a view intent limited to its package. isAppInstalled lets a caller check for the app
 * first.
 */
package com.zennofen.wk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起地图应用导航到地址
 */
public class NavigationUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 only asks whether the package exists; a NameNotFoundException means it is
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void navigateWithAmap(Context context, String address) {
        // The address is percent-encoded so spaces, ampersands or Chinese text cannot break the
        // query.
        start(context, "com.autonavi.minimap", "androidamap://keywordNavi?sourceApplication="
                + context.getPackageName() + "&keyword=" + Uri.encode(address) + "&style=2");
    }

    public static void navigateWithBaiduMap(Context context, String address) {
        start(context, "com.baidu.BaiduMap", "baidumap://map/geocoder?src="
                + context.getPackageName() + "&address=" + Uri.encode(address));
    }

    public static void navigateWithQqMap(Context context, String address) {
        start(context, "com.tencent.map", "qqmap://map/routeplan?type=drive&to="
                + Uri.encode(address) + "&referer=" + context.getPackageName());
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to one package makes startActivity throw ActivityNotFoundException
        // when that app is missing, instead of opening some other app.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
