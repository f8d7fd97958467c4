// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message), which no Maven registry serves
// here. The push service cannot be reached from this machine, so it does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /**
     * Would tell the push service that the app has started. Nothing to tell here.
     */
    public void onAppStart() {
    }
}
