/*
 * Keeps one process-wide stack of open Activities, which is created on the first push, so that
 * screens can be finished from anywhere. push adds to the top. Each finish method calls
 * Activity.finish() and then drops that entry. finishAll keeps taking the top through
 * getTopActivity.
 */
package com.zennofen.wk.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用的打开的Activity控制类
 *   装入栈中统一管理
 *
 * 实现方式：使用了一个单例Activity的集合
 */
public class ActivityController {
    private Stack<Activity> activities;
    private static ActivityController instance;

    /**
     * 私有化
     */
    private ActivityController() {
    }

    /**
     * 通过 双重判断的同步机制 来处理实例
     */
    public static ActivityController getInstance() {
        // The check outside the lock skips locking once an instance exists, and the check inside
        // it stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ActivityController.class) {
                if (instance == null) {
                    instance = new ActivityController();
                }
            }
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity() {
        if (activities == null) {
            return null;
        }

        if (activities.empty()) {
            return null;
        }

        Activity activity = activities.lastElement();

        return activity;
    }

    /**
     * 移除全部的Activity
     */
    public void finishAll() {
        if (activities == null) {
            return;
        }

        if (activities.size() > 0) {
            // Each pass finishes the top entry, which shrinks the stack by one, so the loop ends;
            // a null entry on top ends it early.
            while (activities.size() > 0) {
                Activity activity = getTopActivity();
                if (activity == null) {
                    return;
                }
                finish(activity);
            }
        }
    }

    /**
     * 移除指定Activity
     */
    public void finish(Activity activity) {
        if (activities == null) {
            return;
        }

        if (activities.size() <= 0) {
            return;
        }

        if (activity == null) {
            return;
        }

        // An Activity that is not in the stack is not finished.
        if (!activities.contains(activity)) {
            return;
        }

        activity.finish();
        activities.remove(activity);
    }

    /**
     * 移除某一类Activity的所有实例
     */
    public void finishAllOf(Class<?> cls) {
        // 遍历副本，finish() 会从栈中移除元素
        for (Activity o : new ArrayList<>(activities)) {

            if (!o.getClass().equals(cls))
                continue;

            finish(o);
        }
    }

    /**
     * 移除除某一类以外的Activity（栈底的Activity保留）
     */
    public void finishAllExcept(Class<?> cls) {
        // Walks from the top down, so removing entry i leaves the lower, unvisited indices in
        // place, and stops before index 0; for example [A,B,A,C] with cls A finishes C, then B,
        // leaving [A,A].
        for (int i = activities.size() - 1; i > 0; -- i) {
            Activity o = activities.get(i);
            if (o.getClass().equals(cls)) continue;

            finish(o);
        }
    }

}
