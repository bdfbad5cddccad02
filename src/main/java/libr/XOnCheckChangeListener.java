package libr;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** A toggle-group listener that receives the checked button id and state. */
public interface XOnCheckChangeListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onCheckedChanged(int id, boolean checked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onCheckedChanged(checkedId, isChecked);
    }
}
