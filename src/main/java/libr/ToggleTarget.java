package libr;

/** Stands for FragmentStateAdapter's max-lifecycle enforcer: refresh = updateFragmentMaxLifecycle. */
public interface ToggleTarget {
    void refresh(boolean dataSetChanged);
}
