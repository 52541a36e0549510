/*
 * Starts the activity named by the manifest's launcher intent and builds it with Robolectric, the
 * same way the system would start it. launch is shared with LucklyH5X5ActivityTest. The start test
 * then prints the started component, the loaded page and the bridge's class.
 */
package com.qr.loveRing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qr.loveRing.activity.LucklyH5X5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app under Robolectric as Android does and prints what it shows. The README's start
 * command runs it; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Resolves the manifest's launcher intent and takes that activity through create, start and resume. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This gives null when the manifest declares no launcher activity, and the next line then
        // fails.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loading the class by name lets launch start whatever activity the manifest names;
        // asSubclass throws ClassCastException when that class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent means the activity's getIntent returns this launcher intent.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        // The cast assumes that the launcher activity is LucklyH5X5Activity.
        ShadowWebView webView = shadowOf(((LucklyH5X5Activity) activity).webView);
        System.out.println("started: " + activity.getComponentName().flattenToShortString());
        System.out.println("page loaded: " + webView.getLastLoadedUrl());
        System.out.println("bridge registered: window.android = " + webView.getJavascriptInterface("android").getClass().getName());
    }
}
