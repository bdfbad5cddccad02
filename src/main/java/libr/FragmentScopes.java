package libr;

import androidx.appcompat.app.ActionBar;

/** The support action bar, under the names the screens call it by. */
public class FragmentScopes {
    private final ActionBar bar;

    public FragmentScopes(ActionBar bar) { this.bar = bar; }

    public void hideToolbar() { bar.hide(); }

    public void show() { bar.show(); }

    public void showTitle() { bar.show(); }

    public void updateDisplayOptions() { bar.show(); }

    public void showHomeIcon() { bar.show(); }

    public void DvOBRhfCdFPZspg() { bar.show(); }

    public void setHomeEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void setHomeAsUpEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void setDisplayHomeAsUpEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void setDisplayHomeAsUp(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }

    public void dxK0rPK8PYqdKBz(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }
}
