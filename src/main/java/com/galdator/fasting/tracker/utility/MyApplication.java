package com.galdator.fasting.tracker.utility;

import android.app.Application;

/**
 * The application class. Its instance gives PreferenceUtil and the fragments a context that
 * outlives any one screen.
 */
public class MyApplication extends Application {

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }
}
