/*
 * Creates a named request for a fragment when run and stores it in a shared AtomicReference so
 * that the code that scheduled the task can read it.
 */
package libr;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends TaskBase {
    public final BaseFragment fragment;
    public final OwnerHolder request;
    public final AtomicReference result;
    public final RequestOptions options;
    public final JsonCallback listener;

    public FragmentRequestTask(BaseFragment fragment, OwnerHolder request, AtomicReference result, RequestOptions options, JsonCallback listener) {
        this.fragment = fragment;
        this.request = request;
        this.result = result;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String tag;

        BaseFragment fragment = this.fragment;

        // Each run takes the next counter value. For example, name "list" with counter 4 gives
        // "fragment_list_rq#4" and leaves the counter at 5.
        tag = "fragment_" + this.fragment.fragmentName + "_rq#" + fragment.requestCounter.getAndIncrement();

        // Use the owner's host queue when it has a host, otherwise the owner's own queue
        BaseFragment fragment2 = (BaseFragment) this.request.owner;
        // request.owner must be a BaseFragment, or the cast throws.
        FragmentHost host = fragment2.host;

        RequestQueue newRequest = (host != null ? host.hostImpl.requestQueue : fragment2.getFragmentManagerHost().requestQueue)
                .newRequest(tag, this.fragment, this.options, this.listener);

        this.result.set(newRequest);
    }
}
