package libr;

/**
 * Stands for kotlinx.coroutines flow FlowCoroutine: the receiver callApi hands to its block.
 */
public final class FlowCollectCoroutine {
    public final ChildHandle context;
    public final Object completion;

    public FlowCollectCoroutine(ChildHandle context, Object completion) {
        this.context = context;
        this.completion = completion;
    }
}
