/*
 * Acts as a SavedStateRegistry provider that merges any previously restored bundle with the
 * current state of each component held in a StateHandleStore view model. The store is obtained
 * lazily from the owner's ViewModelProvider on the first save, so the owner's view model store
 * must still be usable then. Each save clears the restored flag.
 */
package libr;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.Map;

/** Controller for a SavedStateRegistry. */
public final class SavedStateController implements SavedStateProvider {
  public boolean isRestored;
  public final SavedStateRegistry savedStateRegistry;
  /**
   * Resolved on the first getValue, which happens in saveState; until then the lambda keeps the
   * owner reference.
   */
  public final Lazy stateHolder;
  public Bundle restoredState;

  public SavedStateController(final SavedStateRegistry savedStateRegistry,
      final ViewModelStoreOwner savedStateOwner) {
    super();
    Intrinsics.checkNotNullParameter(
        savedStateRegistry, "savedStateRegistry");
    this.savedStateRegistry =
        savedStateRegistry;
    this.stateHolder = LazyKt.lazy(() -> new ViewModelProvider(
        savedStateOwner, new ViewModelProvider.NewInstanceFactory()).get(StateHandleStore.class));
  }

  @Override
  public final Bundle saveState() {
    Bundle savedState = new Bundle();
    // Restored entries are copied first so keys of components that save nothing this time survive;
    // a component saving under the same key overwrites them.
    Bundle restoredState = this.restoredState;
    if (restoredState != null) {
      savedState.putAll(restoredState);
    }

    Map components = ((StateHandleStore) this.stateHolder.getValue()).components;
    Iterator iterator = components.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      String key = (String) entry.getKey();
      // A component with nothing to save adds no key.
      Bundle componentState = ((StateValue) entry.getValue()).saveState();
      if (!componentState.isEmpty()) {
        savedState.putBundle(key, componentState);
      }
    }
    this.isRestored = false;
    return savedState;
  }
}
