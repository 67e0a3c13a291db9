/*
 * Adds a fragment to a container, or switches a container between fragments by hiding one and
 * showing, or first adding, another, so each fragment keeps its view and state while hidden. Both
 * need an activity that is a FragmentActivity, because they use its support fragment manager.
 */
package com.zennofen.wk.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * 在容器中添加、切换 Fragment
 */
public class FragmentUtil {

    public static void addFragment(int containerId, Activity activity, Fragment fragment) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment).commit();
    }

    /**
     * 隐藏 hide，显示 show（第一次显示时加入容器）
     */
    public static void replaceFragment(int containerId, Activity activity, Fragment show, Fragment hide) {
        // A switch committed just before (a tab set right after a switch) runs first, so show.isAdded() is current.
        ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        // Nothing is hidden when hide is null, as on the first switch, or when it is the fragment
        // being shown.
        if (hide != null && hide != show) {
            transaction.hide(hide);
        }
        // A fragment already added is only shown again rather than added a second time.
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(containerId, show);
        }
        // The commit runs later on the main thread, which is why the next switch first executes
        // the pending transactions.
        transaction.commit();
    }
}
