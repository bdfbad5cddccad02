package libr

import android.text.Editable
import android.text.TextWatcher

/**
 * Required-field check of the FMM documents page while typing: field 0 the parent piece
 * reference, 1 the civil-status reference, 2 the marriage reference.
 */
class PieceTextWatcher(val fragment: NationalitePiecesFragment, val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val layout = when (field) {
            0 -> fragment.parentsPiecesLayout
            1 -> fragment.etatCivilLayout
            else -> fragment.marriageLayout
        }
        NationalitePiecesFragment.validateRequired(fragment, s.toString(), layout)
    }
}
