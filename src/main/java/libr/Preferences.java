package libr;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Two app classes under one name, selected by an int kind.
 *
 * <ul>
 * <li>Kind 11: the jurisdiction cache store; {@link #sharedPreferences} is its preference file
 * (the one of PreferenceStore kind 11).
 * <li>Kind 24: the court-list repository, kept in {@link #instance}. It asks the API for the
 * courts of appeal of a kind ({@code GetListCA?genre=}, genre CA, CAC or CAA) and for the
 * first-instance courts under one of them ({@code GetListTPI?idCA=}). Replies are JSON arrays
 * of {identifiant, code, type, libelle, idCA}, passed to the listener (see {@link ApiRequest}).
 * </ul>
 */
public class Preferences {

    /** The API base of the court lists (its real address is not in the code). */
    public static final String API_BASE = "https://mobile-api.example/api/";

    public static Preferences instance;

    public static Preferences getInstance() {
        return instance;
    }

    public static void setInstance(Preferences preferences) {
        instance = preferences;
    }

    public final int kind;
    public final Context context;
    public SharedPreferences sharedPreferences;
    private HttpQueue requestQueue;

    public Preferences(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        if (kind == 11) {
            sharedPreferences = context.getSharedPreferences(PreferenceStore.fileName(kind), Context.MODE_PRIVATE);
        }
    }

    /** Courts of appeal of one kind (genre CA, CAC or CAA). */
    public void requestData(String genre, Object listener, Object errorListener) {
        send(API_BASE + "GetListCA?genre=" + Uri.encode(genre), listener, errorListener);
    }

    /** First-instance courts under the court of appeal with this id; caCode is not sent. */
    public void requestDataByTimestamp(long caId, String caCode, Object listener, Object errorListener) {
        send(API_BASE + "GetListTPI?idCA=" + caId, listener, errorListener);
    }

    /** Same as {@link #requestDataByTimestamp}. */
    public void loadCourts(long caId, String caCode, Object listener, Object errorListener) {
        requestDataByTimestamp(caId, caCode, listener, errorListener);
    }

    private void send(String url, Object listener, Object errorListener) {
        if (requestQueue == null) {
            requestQueue = HttpQueue.newQueue(context);
        }
        JsonApiRequest request = new JsonApiRequest(url, null, listener, errorListener, 0);
        request.retryPolicy = new TimeoutRetryPolicy(20000);
        requestQueue.add(request);
    }
}
