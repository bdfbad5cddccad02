package libr;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/** Volley's RequestQueue under its renamed name: MufZQPg5L2wuaCE is add. */
public final class q6GJGiKul4scNIh {
    public final RequestQueue queue;

    public q6GJGiKul4scNIh(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> MufZQPg5L2wuaCE(Request<T> request) {
        return queue.add(request);
    }
}
