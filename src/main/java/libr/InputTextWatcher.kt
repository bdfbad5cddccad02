package libr

import android.text.Editable
import android.text.TextWatcher

/** Clears the civil search's number-field error once the user types (kind 0). */
class InputTextWatcher(val kind: Int, val fragment: CivilAdminRcFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.numDossierLayout?.error = null
    }

    override fun afterTextChanged(s: Editable?) {}
}
