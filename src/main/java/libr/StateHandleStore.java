package libr;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands for lifecycle's SavedStateHandlesVM: the owner's saved-state handles by key. */
public final class StateHandleStore extends ViewModel {
    public final Map<String, StateValue> components = new LinkedHashMap<>();
}
