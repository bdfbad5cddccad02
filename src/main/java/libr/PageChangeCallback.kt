package libr

import androidx.viewpager2.widget.ViewPager2

/** A page-change callback that hands the selected page to the given function. */
class PageChangeCallback(private val onSelected: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onSelected(position)
    }
}
