/*
 * Shows the loading screen and closes at once when build properties match common emulator
 * patterns. Otherwise it asks the Play update manager for update info, sends success to a
 * ResponseHandler and failure to an ActivityBinder on the main thread, then starts a SplashTimer,
 * builds a KeyProviderService from Preferences and ApiClient, and launches a
 * KeyProviderContinuation in the lifecycle scope. Each onResume repeats the update query with a
 * second ResponseHandler, using the same lazily created manager.
 */
package com.landetix.service;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import libr.ActivityBinder;
import libr.ActivityContract;
import libr.ApiClient;
import libr.CallbackRouter;
import libr.CoroutineLauncher;
import libr.FragmentScopes;
import libr.HostActivity;
import libr.Intrinsics;
import libr.KeyProviderContinuation;
import libr.KeyProviderService;
import libr.Preferences;
import libr.ResponseHandler;
import libr.SplashTimer;
import libr.StringUtils;

public final class LoadingActivity extends HostActivity {
    public static final int STABILITY = 0;

    static {
        // A failed load is swallowed, so class initialization and the activity still go ahead
        // without the native library.
        try {
            System.loadLibrary("service");
        } catch (UnsatisfiedLinkError ignored) {}
    }

    /**
     * Built on the first getComponent call rather than at construction, then reused by both
     * onCreate and onResume.
     */
    public final Lazy<AppUpdateManager> componentHolder = LazyKt.lazy(() -> AppUpdateManagerFactory.create(this));
    public KeyProviderService keyProviderService;
    public boolean pending;
    public final ActivityResultLauncher<IntentSenderRequest> requestQueue = (ActivityResultLauncher) registerFor(
        new ActivityBinder(this), new ActivityContract(4));

    public final AppUpdateManager getComponent() {
        return componentHolder.getValue();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        FragmentScopes scopes = getFragmentScopes();
        if (scopes != null) scopes.hideToolbar();

        // Close the activity when running on an emulator
        String fp = Build.FINGERPRINT;
        Intrinsics.checkNotNullExpressionValue(fp, "FINGERPRINT");
        // Any single match is enough, except BRAND and DEVICE, which must both start with generic;
        // for example MODEL "Android SDK built for x86" alone closes the screen.
        boolean looksLikeEmulator = fp.startsWith("generic") || fp.startsWith("unknown") ||
            StringUtils.contains(Build.MODEL, "google_sdk") ||
            StringUtils.contains(Build.MODEL, "Emulator") ||
            StringUtils.contains(Build.MODEL, "Android SDK built for x86") ||
            StringUtils.contains(Build.MANUFACTURER, "Genymotion") ||
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
            "google_sdk".equals(Build.PRODUCT);
        // Returning here keeps the update query, timer and key fetch from starting on an activity
        // that is already finishing.
        if (looksLikeEmulator) { finish(); return; }

        Task<AppUpdateInfo> dispatcher = getComponent().getAppUpdateInfo();
        CallbackRouter cb = new CallbackRouter(5, new ResponseHandler(this, 0));
        dispatcher.addOnSuccessListener(cb);
        dispatcher.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ActivityBinder(this));

        new SplashTimer(this).start();
        keyProviderService = new KeyProviderService(new Preferences(this, 11), new ApiClient(this, 13));
        CoroutineLauncher.launch(
            FragmentScopes.getLifecycleScope(this), null, new KeyProviderContinuation(this, null), 3);
    }

    @Override public final void onResume() {
        super.onResume();
        // Repeated on every resume, so the update state is checked again when the user comes back;
        // only success is listened for here.
        Task<AppUpdateInfo> dispatcher = getComponent().getAppUpdateInfo();
        CallbackRouter cb = new CallbackRouter(6, new ResponseHandler(this, 1));
        dispatcher.addOnSuccessListener(cb);
    }
}
