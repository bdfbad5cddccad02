package com.landetix.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.navigation.NavigationView;
import com.landetix.service.utils.NavigationDrawer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.ApiServer;
import stubs.MapStandIn;

/** Drives the app as a user does: from the launcher activity, through the drawer, to a screen. */
public final class App {
    private static ApiServer server;

    private App() {}

    /** Starts the stand-in API server once and points the app's network setting at it. */
    public static void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.server", "http://127.0.0.1:" + server.port());
    }

    /** Launches the launcher activity (maps drawn by the map stand-in) and lets the splash hand over to the drawer. */
    public static NavigationDrawer start() throws Exception {
        startServer();
        MapStandIn.use(RuntimeEnvironment.getApplication());
        Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the splash did not open the main screen");
        return (NavigationDrawer) launch(next);
    }

    /** Builds and shows the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity that the given one started last (waiting for network work to start it). */
    public static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** Picks a drawer item and returns the screen shown in content_main. */
    public static Fragment open(NavigationDrawer drawer, int itemId) {
        NavigationView nav = drawer.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return drawer.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (network, database) finish and its results reach the main thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /** Waits until a drop-down box lists an entry containing label, then picks it as a tap would. */
    public static void choose(AutoCompleteTextView box, String label) throws InterruptedException {
        int[] at = {-1};
        waitFor(() -> (at[0] = indexOf(box.getAdapter(), label)) >= 0);
        box.showDropDown();
        idle();
        box.setListSelection(at[0]);
        box.performCompletion();
        idle();
    }

    private static int indexOf(ListAdapter entries, String label) {
        for (int i = 0; entries != null && i < entries.getCount(); i++) {
            if (String.valueOf(entries.getItem(i)).contains(label)) return i;
        }
        return -1;
    }

    /** The texts shown with the pager turned to the given page. */
    public static List<String> pageTexts(ViewPager2 pager, int page) {
        pager.setCurrentItem(page, false);
        idle();
        return texts(pager.getRootView());
    }

    /** The texts of the dialog on screen (waiting for it), which is then closed with its button. */
    public static List<String> closeDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = texts(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.dialog_button).performClick();
        idle();
        if (dialog.isShowing()) throw new AssertionError("the dialog's button did not close it");
        return texts;
    }

    /** Every text shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
