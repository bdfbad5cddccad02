/*
 * Builds a screen with two radio groups and a start button. Both groups share one listener type,
 * told apart by index 0 or 1, and the button gets a click handler. onAttach must run first,
 * because the request queue is built from ctx, which is captured there. The host activity must
 * also be a NavigationDrawer; its service code is set while the view is created.
 */
package libr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.landetix.service.R
import com.landetix.service.utils.NavigationDrawer

class NationalityFragment : BaseFragment() {

    lateinit var radiogrp: RadioGroup
    lateinit var mBtnStart: Button
    lateinit var requestQueue: RequestQueue2
    lateinit var layoutPieces: LinearLayout
    lateinit var radGrpCases: RadioGroup
    lateinit var pereMarocainChck: RadioButton
    val mainSubmitAction = CallbackRouter(7, this)
    val cinAutoAction = RetryPolicyHolder(8)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_demande_nationalite_principal, container, false)
        this.layoutPieces = view.findViewById(R.id.layout_pieces)
        this.radiogrp = view.findViewById(R.id.radioGroup_type_nationalite)
        // ctx is assigned in onAttach, which Android calls before onCreateView, so it is
        // initialised by this point.
        requestQueue = CoroutineLauncher.requestQueueFor(ctx)
        val motherRadio: RadioButton = view.findViewById(R.id.radio_button_nation_mere)
        pereMarocainChck = view.findViewById(R.id.radio_button_nation_pere)
        val dmjRadio: RadioButton = view.findViewById(R.id.radio_button_nation_dmj)
        val cinRadio: RadioButton = view.findViewById(R.id.radio_button_nation_cin)
        val cinAutoRadio: RadioButton = view.findViewById(R.id.radio_button_nat_cin_auto)
        val cinaRadio: RadioButton = view.findViewById(R.id.radio_button_nation_cina)
        this.mBtnStart = view.findViewById(R.id.cj_start_button)
        this.radGrpCases = view.findViewById(R.id.radioGroup_type_nat)
        val sc = activity
        (sc as NavigationDrawer).serviceCode = "FPM"
        radiogrp.setOnCheckedChangeListener(NationRadioListener(this, 0))
        radGrpCases.setOnCheckedChangeListener(NationRadioListener(this, 1))
        // This runs after the listeners are attached, so the listener of the group holding this
        // button receives the default choice.
        pereMarocainChck.isChecked = true
        mBtnStart.setOnClickListener(ScreenClickListener(17, this))
        return view
    }

    /**
     * Declared after onCreateView but assigned in onAttach; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ctx: HostActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context as HostActivity
    }
}
