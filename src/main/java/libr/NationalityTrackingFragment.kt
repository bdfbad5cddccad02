/*
 * Builds a screen with a number field and a validate button. onCreateView inflates the layout,
 * creates a request queue from the current context and binds the progress layout, mask, field,
 * button and input layout. It then hands the keyboard action and the button click to listener
 * objects that receive this fragment. Every lateinit view is assigned only in onCreateView, so
 * reading one before that throws.
 */
package libr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R

class NationalityTrackingFragment : BaseFragment() {
    var dialogBuilder: DialogBuilder = DialogBuilder()
    private val editorActionListener: AccusationListener = AccusationListener(this)
    private val clickListener: AccusationListener = AccusationListener(this)
    lateinit var layoutProgress: LinearLayout
    lateinit var maskView: View
    lateinit var numeroDemandeEdtxt: AutoCompleteTextView
    lateinit var btverifier: Button
    lateinit var numeroDemandeLayout: TextInputLayout
    lateinit var requestQueue: RequestQueue2

    //region fragment Creation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView: View = inflater.inflate(R.layout.fragment_suivi_demande_nationalite, container, false)

        // A new queue is created each time the view is created.
        requestQueue = createRequestQueue(context)
        layoutProgress = rootView.findViewById(R.id.layout_progress)
        maskView = rootView.findViewById(R.id.view_mask)
        numeroDemandeEdtxt = rootView.findViewById(R.id.txt_numero_demande)
        btverifier = rootView.findViewById(R.id.validate_button)
        numeroDemandeLayout = rootView.findViewById(R.id.input_layout_numDemande)
        // The keyboard action and the button each go to a listener that is given this fragment and
        // its own numeric code.
        numeroDemandeEdtxt.setOnEditorActionListener(SearchActionListener(6, this))
        btverifier.setOnClickListener(ScreenClickListener(13, this))
        return rootView
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
