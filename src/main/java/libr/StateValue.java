package libr;

/** Stands for lifecycle's SavedStateHandle, as a value of StateHandleStore. */
public final class StateValue {
}
