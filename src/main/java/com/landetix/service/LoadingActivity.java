package com.landetix.service;

import android.os.Build;
import android.os.Bundle;

import libr.ActivityBinder;
import libr.ActivityContract;
import libr.ApiClient;
import libr.AppComponent;
import libr.CallbackRouter;
import libr.CallbackWrapper;
import libr.CoroutineLauncher;
import libr.Executors;
import libr.FragmentScopes;
import libr.HostActivity;
import libr.Intrinsics;
import libr.KeyProviderContinuation;
import libr.LazyValue;
import libr.ListenerHost;
import libr.Preferences;
import libr.RequestDispatcher;
import libr.RequestQueue;
import libr.ResponseHandler;
import libr.SplashTimer;
import libr.StateProvider;
import libr.StringUtils;

/**
 * Splash screen that leaves at once on emulator-like builds; otherwise it starts the dispatcher, a
 * splash timer and a coroutine in the lifecycle scope.
 */
public final class LoadingActivity extends HostActivity {
    public static final int STABILITY = 0;

    static {
        try {
            // A missing native library is swallowed, so the class still loads and the activity
            // still opens.
            System.loadLibrary("service");
        } catch (UnsatisfiedLinkError ignored) {}
    }

    public final LazyValue componentHolder = new LazyValue(new StateProvider(2, this));
    public ApiClient timeoutGuard;
    public boolean pending;
    public final RequestQueue requestQueue = (RequestQueue) registerFor(
        new ActivityBinder(this), new ActivityContract(4));

    public final AppComponent getComponent() {
        return (AppComponent) componentHolder.get();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        FragmentScopes scopes = getFragmentScopes();
        if (scopes != null) scopes.hideToolbar();

        // Close the activity when running on an emulator
        String fp = Build.FINGERPRINT;
        Intrinsics.checkNotNullExpressionValue(fp, "FINGERPRINT");
        // && binds tighter than ||, so brand and device must both start with "generic" to count
        // together; any one of the other clauses is enough alone.
        boolean looksLikeEmulator = fp.startsWith("generic") || fp.startsWith("unknown") ||
            StringUtils.contains(Build.MODEL, "google_sdk") ||
            StringUtils.contains(Build.MODEL, "Emulator") ||
            StringUtils.contains(Build.MODEL, "Android SDK built for x86") ||
            StringUtils.contains(Build.MANUFACTURER, "Genymotion") ||
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
            "google_sdk".equals(Build.PRODUCT);
        // Returning here skips all dispatcher, timer and coroutine setup, so nothing is started
        // for an activity that is finishing.
        if (looksLikeEmulator) { finish(); return; }

        RequestDispatcher dispatcher = getComponent().getDispatcher();
        CallbackRouter cb = new CallbackRouter(5, new ResponseHandler(this, 0));
        dispatcher.submit(cb);
        CallbackWrapper wrap = new CallbackWrapper(Executors.mainExecutor, new ActivityBinder(this));
        ((ListenerHost) dispatcher.target).addListener(wrap);
        // Runs only after the callback is submitted and the listener is attached.
        dispatcher.execute();

        new SplashTimer(this).start();
        timeoutGuard = new ApiClient(new Preferences(this, 11), new ApiClient(this, 13), 28, false);
        CoroutineLauncher.launch(
            FragmentScopes.getLifecycleScope(this), null, new KeyProviderContinuation(this, null), 3);
    }

    @Override public final void onResume() {
        super.onResume();
        RequestDispatcher dispatcher = getComponent().getDispatcher();
        CallbackRouter cb = new CallbackRouter(6, new ResponseHandler(this, 1));
        // Each resume submits one more callback; on first start this follows the one submitted in
        // onCreate.
        dispatcher.submit(cb);
    }
}
