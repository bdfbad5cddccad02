/*
 * Shows one court's details and location, taken from a Juridiction passed in the launching intent
 * under "infos". The activity adds a single info fragment, which binds its views, reads the
 * entity, wires the website and phone buttons and a bottom-sheet callback, then fills the text
 * fields. The map arrives asynchronously through onMapReady, which reads the "lat,lng" text that
 * setData stores in juridictionIdText. It either drops a marker and centres on it or shows a
 * no-map dialog.
 */
package com.landetix.service.cartejudiciare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landetix.service.R
import com.landetix.service.db.entities.Juridiction
import libr.BaseFragment
import libr.DialogAdapter
import libr.DialogBuilder
import libr.DialogButtonListener
import libr.JurisdictionClickListener

class ShowJuridictionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_juridiction)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, JuridictionInfoFragment())
                    .commit()
        }
    }

    class JuridictionInfoFragment : BaseFragment(), OnMapReadyCallback {
        lateinit var tvEmail: TextView
        lateinit var tvWebsite: TextView
        lateinit var tvAdresse: TextView
        lateinit var tvTel: TextView
        lateinit var tvNom: TextView
        lateinit var websitelink: ImageButton
        lateinit var courtPhone: ImageButton
        lateinit var sjInfoText: TextView
        lateinit var toggleImage: ImageView
        lateinit var frameLayout: FrameLayout
        lateinit var generalInfo: LinearLayout
        lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
        lateinit var juridiction: Juridiction
        lateinit var juridictionIdText: String
        /**
         * Replaced with a fresh builder each time onMapReady finds no usable coordinates.
         */
        @JvmField var holder = DialogBuilder()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            initViews()
            val view = inflater.inflate(R.layout.fragment_show_info_map_juridiction, container, false)
            tvNom = view.findViewById(R.id.NomJuridiction)
            tvWebsite = view.findViewById(R.id.website)
            tvAdresse = view.findViewById(R.id.adresse)
            tvTel = view.findViewById(R.id.tel)
            tvEmail = view.findViewById(R.id.email)
            websitelink = view.findViewById(R.id.court_website)
            courtPhone = view.findViewById(R.id.court_phone)
            sjInfoText = view.findViewById(R.id.sj_info)
            toggleImage = view.findViewById(R.id.toggle_up_down)
            frameLayout = view.findViewById(R.id.framelayout)
            // BottomSheetBehavior.from throws IllegalArgumentException unless the bottom_sheet
            // view's layout params carry a BottomSheetBehavior.
            bottomSheetBehavior = getBottomSheetBehavior(view)
            generalInfo = view.findViewById(R.id.info_general)
            initMap()
            // The launching intent must carry a Juridiction under "infos"; a missing extra casts
            // null to a non-null type and throws.
            juridiction = activity?.intent?.getSerializableExtra("infos") as Juridiction
            // Both buttons share one listener class and differ only by the index, 0 for the
            // website button and 1 for the phone button.
            websitelink.setOnClickListener(JurisdictionClickListener(this, 0))
            courtPhone.setOnClickListener(JurisdictionClickListener(this, 1))
            initBottomSheetCallback()
            setData()
            return view
        }

        /** Opens the court's website or the dialler. */
        fun generalInfo(intent: Intent) = startActivity(intent)

        private fun setData() {
            tvNom.text = juridiction.name
            tvWebsite.text = juridiction.website
            tvAdresse.text = juridiction.address
            // Phones are stored semicolon-separated, so "0102;0304" is shown as two lines. A null
            // value leaves the field empty.
            tvTel.text = juridiction.phones?.replace(";", "\n")
            tvEmail.text = juridiction.email
            // A null srcMap becomes "", which splits to a single element, so onMapReady takes the
            // no-map dialog path.
            juridictionIdText = juridiction.srcMap ?: ""
        }

        private fun getBottomSheetBehavior(view: View): BottomSheetBehavior<LinearLayout> {
            return BottomSheetBehavior.from(view.findViewById<LinearLayout>(R.id.bottom_sheet))
        }

        private fun initMap() {
            // If the map fragment is absent, the safe call skips getMapAsync, so neither a marker
            // nor the dialog ever appears.
            val supportMapFragment = childFragmentManager.findFragmentById(R.id.cj_mapf) as SupportMapFragment?
            supportMapFragment?.getMapAsync(this)
        }

        /** Places the court from "lat,lng"; without coordinates, tells the user there is no map. */
        override fun onMapReady(googleMap: GoogleMap) {
            // "48.85,2.35" gives two parts and a marker, while "48.85" gives one part and the
            // dialog. Parts after the second are ignored.
            val coordinates = juridictionIdText.split(",")
            if (coordinates.size < 2) {
                holder = DialogBuilder()
                holder.context = context
                holder.adapter = DialogAdapter(requireContext())
                holder.layoutId = R.layout.custom_dialog_fragment
                holder.title = getString(R.string.attention)
                holder.message = getString(R.string.dialog_no_map)
                holder.buttonText = getString(R.string.close)
                holder.buttonListener = DialogButtonListener(12)
                holder.create()?.show()
                return
            }
            val position = LatLng(coordinates[0].toDouble(), coordinates[1].toDouble())
            googleMap.addMarker(MarkerOptions().position(position).alpha(0.7f))
            // Jumps without animation to zoom 15, with zero tilt and zero bearing.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(position, 15f, 0f, 0f)))
        }

        private fun initBottomSheetCallback() {
            // The callback is given this fragment, so it can reach the views bound in
            // onCreateView, which therefore must run first.
            bottomSheetBehavior.addBottomSheetCallback(JuridictionActivityHolder(this))
        }
    }
}
