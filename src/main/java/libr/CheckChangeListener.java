package libr;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** A toggle-group listener that receives only the button id and whether it became checked. */
public interface CheckChangeListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onCheckedChanged(int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onCheckedChanged(checkedId, isChecked);
    }
}
