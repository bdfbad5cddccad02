package libr;

import java.util.ArrayList;

/** Stands for androidx.fragment FragmentManager as its back-stack operations see it. */
public class TransitionController {
    public BaseFragment fragment;

    /** popBackStackState: adds the records to pop; false when there is nothing to pop. */
    public boolean performTransition(ArrayList records, ArrayList isRecordPop, int id, int flags) {
        return false;
    }
}
