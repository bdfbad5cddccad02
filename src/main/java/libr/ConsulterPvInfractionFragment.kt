/*
 * Sets up the screen where a user types an infraction number and starts a search. onCreateView
 * inflates the layout, creates the API client, binds the views to the lateinit fields and passes
 * this fragment to the editor and click listeners, which read those fields.
 */
package libr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R

class ConsulterPvInfractionFragment
    : BaseFragment() {

    lateinit var layoutProgress: LinearLayout
    lateinit var numInputLayout: TextInputLayout
    lateinit var numPvInfr: AutoCompleteTextView
    lateinit var btnSearch: Button
    lateinit var maskView: View
    var numberText: String? = null
    lateinit var dialogParams: DialogBuilder
    lateinit var apiClient: ApiClient

    init {
        dialogParams = DialogBuilder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(
            R.layout.fragment_consulter_pv_infraction,
            container, false
        )
        apiClient = ApiClient(requireContext(), 13)
        ActivityHelper.setup(requireActivity())
        layoutProgress = view.findViewById(R.id.layout_progress)
        maskView = view.findViewById(R.id.view_mask)
        btnSearch = view.findViewById(R.id.search)
        numPvInfr = view.findViewById(R.id.txt_num_pvInfraction)
        numInputLayout = view.findViewById(R.id.input_layout_numPvInfraction)
        // Both listeners receive this fragment, so every view field above is bound before either
        // one can fire.
        numPvInfr.setOnEditorActionListener(EditorActionListener(8, this))
        btnSearch.setOnClickListener(ScreenClickListener(15, this))
        return view
    }

}
