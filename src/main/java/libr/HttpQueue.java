package libr;

import android.content.Context;
import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import java.io.File;

/**
 * The app's Volley request queue, and the one place where queues are made: every request of the
 * app goes out through a queue from {@link #newQueue}.
 *
 * <p>Network setting: when the system property {@code api.server} is set (for example
 * {@code http://127.0.0.1:8089}), each request URL gets that scheme, host and port; its path and
 * query stay. Unset or empty, URLs go out as written. The property is read on every request.
 */
public class HttpQueue extends RequestQueue2 {

    public static final String SERVER_PROPERTY = "api.server";

    public HttpQueue(Cache cache, Network network) {
        super(cache, network);
    }

    /**
     * A started queue, built as Volley.newRequestQueue(ctx, stack) builds one (a disk cache under
     * the cache dir, "volley"), with a HurlStack that applies {@link #rewriteUrl}.
     */
    public static HttpQueue newQueue(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DiskBasedCache cache = new DiskBasedCache(new DiskBasedCache.FileSupplier() {
            private File cacheDir;

            @Override
            public File get() {
                if (cacheDir == null) {
                    cacheDir = new File(app.getCacheDir(), "volley");
                }
                return cacheDir;
            }
        });
        HttpQueue queue = new HttpQueue(cache, new BasicNetwork(new HurlStack(HttpQueue::rewriteUrl)));
        queue.start();
        return queue;
    }

    /** The URL with scheme, host and port taken from {@code api.server} when that is set. */
    public static String rewriteUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (url == null || server == null || server.trim().isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        // Path, query and fragment: everything after the authority.
        int restStart = schemeEnd + 3;
        while (restStart < url.length() && "/?#".indexOf(url.charAt(restStart)) < 0) {
            restStart++;
        }
        String rest = url.substring(restStart);
        // Only scheme, host and port of the setting are used.
        String origin = server.trim();
        if (!origin.contains("://")) {
            origin = "http://" + origin;
        }
        int originEnd = origin.indexOf("://") + 3;
        while (originEnd < origin.length() && "/?#".indexOf(origin.charAt(originEnd)) < 0) {
            originEnd++;
        }
        origin = origin.substring(0, originEnd);
        if (!rest.startsWith("/")) {
            rest = "/" + rest;
        }
        return origin + rest;
    }
}
