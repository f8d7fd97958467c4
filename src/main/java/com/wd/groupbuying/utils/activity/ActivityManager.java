/*
 * Process-wide registry of open activities. Callers add and remove activities, and
 * finishOtherActivity finishes every registered activity whose class name differs from the one
 * given.
 */
package com.wd.groupbuying.utils.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：Activity栈管理</p>
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();

    /**
     * Being a list, it accepts the same activity twice, and remove drops only the first
     * occurrence.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every screen except those of the class with the given full name.
     */
    public void finishOtherActivity(String className) {
        // Loops over a copy so the list can change meanwhile, for example through removeActivity,
        // without a ConcurrentModificationException. Names are compared against the exact runtime
        // class, so subclasses of the kept class are finished too.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }
}
