/*
 * Stores the Application in a static field at process start, so code without a context of its own,
 * such as HttpApi, can read resources.
 */
package com.dorvenix.qqbbb;

import android.app.Application;
import android.content.Context;

public class MainApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
