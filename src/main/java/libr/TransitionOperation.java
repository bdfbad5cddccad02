package libr;

import java.util.ArrayList;

/** Stands for androidx.fragment FragmentManager.OpGenerator: adds records and their pop flags. */
public interface TransitionOperation {
    boolean canTransition(ArrayList records, ArrayList isRecordPop);
}
