package libr;

import java.util.ArrayList;

/** Stands for androidx.fragment BackStackRecord: its operations. */
public class StackRecord {
    public final ArrayList<TransactionOp> ops = new ArrayList<>();
}
