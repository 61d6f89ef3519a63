/*
 * Tracks open activities in a static stack so that any code can reach the most recent one or
 * finish them all. The stack is null until the first addActivity, and the synchronized methods
 * lock on the one AppManager instance that getAppManager returns.
 */
package com.quarator.bykSellApp.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * @类 名: AppManager
 * @功 能: Activity 栈管理 (BaseActivity.onCreate 入栈, onDestroy 出栈)
 */
public class AppManager {

    public static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public synchronized void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 当前Activity (最后入栈的), 栈空时为 null
     */
    public synchronized Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 移出栈并结束 (已在结束或已销毁的只移出)
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activityStack != null) {
            activityStack.remove(activity);
        }
        // Removal happens before this state check, so a destroyed activity still leaves the stack;
        // isDestroyed requires API level 17.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared once after the loop, because removing entries inside the for-each would throw
        // ConcurrentModificationException.
        activityStack.clear();
    }

    /**
     * 退出应用程序: 结束全部界面
     */
    public void AppExit(Context context) {
        // context is ignored; only activities are finished, and nothing here stops the process.
        finishAllActivity();
    }
}
