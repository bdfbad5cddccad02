package libr;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** Stands for lifecycle's SavedStateHandle, as a value of StateHandleStore: its values, saved as one bundle. */
public final class StateValue implements SavedStateRegistry.SavedStateProvider {
    public final Bundle values = new Bundle();

    @Override
    public Bundle saveState() {
        return new Bundle(values);
    }
}
