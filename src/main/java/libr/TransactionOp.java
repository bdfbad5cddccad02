package libr;

/** Stands for one operation of a fragment transaction: its fragment, and whether it is being popped. */
public class TransactionOp {
    public BaseFragment fragment;
    public boolean transitioning;
}
