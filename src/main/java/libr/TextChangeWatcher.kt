/*
 * Clears a search form's dossier-number error as soon as the text changes, so an old error does
 * not stay up while the user corrects the input.
 */
package libr

import android.text.Editable
import android.text.TextWatcher

/**
 * Clears the dossier-number field's error once the user types. Kind 1: execution, 2: insurer,
 * 3: notification, 4: penal.
 */
class TextChangeWatcher(val kind: Int, val fragment: BaseFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The fragment is cast to the type that matches the kind, so a mismatched pair throws
        // ClassCastException. Kinds other than 1 to 4 do nothing.
        when (kind) {
            1 -> (fragment as ExecutionSearchFragment).numDossierLayout.error = null
            2 -> (fragment as SearchPanel).dossierLayout.error = null
            3 -> (fragment as ResultsFragment).dossierInputLayout.error = null
            4 -> (fragment as PenalSearchFragment).numDossierLayout.error = null
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
