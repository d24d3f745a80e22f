package com.daltezo;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps its context where classes without one can reach it.
 */
public class MainApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
