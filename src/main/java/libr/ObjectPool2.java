package libr;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The page transformer of the result screens' pagers (kind 23). The first commit's transform itself
 * is not in the code, so pages slide unchanged.
 */
public final class ObjectPool2 implements ViewPager2.PageTransformer {
    public final int kind;

    public ObjectPool2(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
