package com.daltezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityTaskManager;
import android.app.IActivityManager;
import android.app.IActivityTaskManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import com.android.billingclient.api.a_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowActivityTaskManager;

/** Runs the app as a device would, from its launcher, and records what it hands to the system. */
public final class AppRun {
    /** Calls reaching the system's activity managers: method name, then arguments. */
    public static final List<List<Object>> systemCalls = new ArrayList<>();

    /** Runs the main looper and the billing queries until both are quiet. */
    public static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            a_2.executor.submit(() -> { }).get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the manifest's launcher activity and returns it, settled. */
    public static ActivityController<Activity> launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.daltezo");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) launcher, launch).setup();
        settle();
        return controller;
    }

    /** Follows the activity to the screen it started, settled. */
    public static ActivityController<LanguageActivity> follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class, next).setup();
        settle();
        return controller;
    }

    /** From the launcher to the language screen. */
    public static ActivityController<LanguageActivity> start() throws Exception {
        return follow(launch().get());
    }

    /** The options menu as the activity prepares it. */
    public static Menu menu(Activity activity) {
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    static Object recording(Class<?> type, Object system, Object answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getConfiguration"))
                return answer;
            if (method.getName().startsWith("update") || method.getName().equals("startActivity")) {
                List<Object> call = new ArrayList<>(Arrays.asList(args));
                call.add(0, method.getName());
                systemCalls.add(call);
            }
            return method.invoke(system, args);
        });
    }

    /** The activity manager records configuration updates and answers a default configuration. */
    @Implements(ActivityManager.class)
    public static class RecordingActivityManager extends ShadowActivityManager {
        @Implementation
        protected static IActivityManager getService() {
            return (IActivityManager) recording(IActivityManager.class, ShadowActivityManager.getService(),
                    new android.content.res.Configuration());
        }
    }

    /** The activity task manager records the activities started past the instrumentation. */
    @Implements(ActivityTaskManager.class)
    public static class RecordingActivityTaskManager extends ShadowActivityTaskManager {
        @Implementation
        protected static IActivityTaskManager getService() {
            return (IActivityTaskManager) recording(IActivityTaskManager.class, ShadowActivityTaskManager.getService(), null);
        }
    }
}
