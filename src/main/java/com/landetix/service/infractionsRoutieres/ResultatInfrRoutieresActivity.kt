/*
 * Shows a traffic-violation report across two swipeable pages. onCreate reads the report from the
 * intent, gives it to the pager adapter, and hooks a page callback that keeps the dot indicator in
 * step with the pager. onDestroy removes that callback, and the Up button acts as Back.
 */
package com.landetix.service.infractionsRoutieres

import android.os.Bundle
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.landetix.service.R
import com.landetix.service.utils.CustomViewPageIndicator
import libr.BaseActivity
import libr.ObjectPool2
import libr.PageChangeCallback
import libr.ResultPagerAdapter
import libr.ViolationReport

/** Result of a traffic-violation report lookup on two pages: the report with its accusations, then its decisions. */
class ResultatInfrRoutieresActivity : BaseActivity() {
    lateinit var pager: ViewPager2
    lateinit var pageIndicator: CustomViewPageIndicator
    lateinit var onPageChangeCallback: PageChangeCallback
    lateinit var report: ViolationReport

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_pager)
        currentActionBar()?.setHomeAsUpEnabled(true)
        currentActionBar()?.show()
        // The extra is required: if it is missing or of another type, the cast throws and the
        // screen fails to open.
        report = intent.getSerializableExtra("info_dossier_pv_infraction") as ViolationReport
        pager = findViewById(R.id.pager)
        pageIndicator = findViewById(R.id.pageIndicator)
        pager.adapter = ResultPagerAdapter(this, report)
        pager.setPageTransformer(ObjectPool2(23))
        // The indicator draws one dot per page, so this must match the two pages the adapter
        // supplies.
        pageIndicator.dotCount = 2
        // Each int the pager reports is passed to the indicator, which repaints with that index as
        // the filled dot.
        onPageChangeCallback = PageChangeCallback { state: Int -> pageIndicator.onPageScrolled(state) }
        pager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering lets the pager drop its reference to the callback, and through it to the
        // indicator. onCreate must have run first, because the lateinit fields are only assigned
        // there.
        pager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
