package libr

import android.view.View
import android.widget.AdapterView
import com.landetix.service.R

// Shared item-click handler; `id` selects which fragment's selection logic runs.
class ItemClickListener2(
    val id: Int,
    val fragment: BaseFragment
) : AdapterView.OnItemClickListener {
    /**
     * The Long row id parameter shadows the property and is ignored; `this.id` alone picks the
     * branch, and each branch casts `fragment` to its own type, so a mismatched pairing throws
     * ClassCastException.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (this.id) {
            // A null parent or item fails the non-null cast and throws.
            0 -> (fragment as NationaliteStep1Fragment).viewModel = parent?.getItemAtPosition(position) as Country
            1 -> {
                (fragment as ExecutionAssuranceFragment).router = parent?.getItemAtPosition(position) as CivilSearchOption?
                fragment.timestamp = fragment.router!!.kind
            }
            2 -> {
                fragment as ParentPiecesFragment
                val selected = parent?.getItemAtPosition(position) as PieceOption
                // Reselecting the current option returns early and keeps any entered text; only a
                // real change clears the fields.
                if (selected != fragment.parentPieceInput) {
                    fragment.parentPieceInput = selected
                    fragment.parPiecesEditText.text = ""
                    fragment.parentsPiece.text = ""
                    fragment.parentsPiece2.text = ""
                    // "CI" needs two uploads, so both buttons get their own option as tag; any
                    // other code uses one button tagged with the selected option.
                    if (fragment.parentPieceInput?.code() == "CI") {
                        fragment.parPiecesEditText.hint = ""
                        fragment.parPiecesEditText.text = ""
                        fragment.piecesLayout.visibility = View.VISIBLE
                        // `first` throws if no entry has this code; a null pieceList instead
                        // leaves both buttons with null text and tag.
                        val recto = fragment.getPieces().pieceList?.first { it.code() == "CINMR" }
                        val verso = fragment.getPieces().pieceList?.first { it.code() == "CINMV" }
                        fragment.uploadParentPieceButton.text = recto?.label()
                        fragment.uploadCinVersoButton.text = verso?.label()
                        fragment.uploadParentPieceButton.tag = recto
                        fragment.uploadCinVersoButton.tag = verso
                        fragment.parPiecesEditText.hint = ""
                    } else {
                        fragment.parPiecesEditText.hint = fragment.getString(R.string.date_le)
                        fragment.uploadParentPieceButton.tag = fragment.parentPieceInput
                        fragment.uploadParentPieceButton.text = fragment.parentPieceInput?.label()
                        fragment.piecesLayout.visibility = View.GONE
                    }
                }
            }
            else -> {
                fragment as DemandeNationaliteUploadFragment
                val selected = parent?.getItemAtPosition(position) as PieceOption
                // Same change check as the branch above: an unchanged selection keeps the entered
                // text.
                if (selected != fragment.pieceTypeProvider) {
                    fragment.pieceTypeProvider = selected
                    fragment.parentPieceInput.text = ""
                    fragment.parentPieceNameText.text = ""
                    fragment.parentPiece2TextView.text = ""
                    if (fragment.pieceTypeProvider?.code() == "CI") {
                        fragment.parentPieceInput.hint = ""
                        fragment.piecesLayout.visibility = View.VISIBLE
                        // Same lookup rule as above, with this fragment's own codes.
                        val recto = fragment.getPieces().pieceList?.first { it.code() == "CINPR" }
                        val verso = fragment.getPieces().pieceList?.first { it.code() == "CINPV" }
                        fragment.parentPieceButton.text = recto?.label()
                        fragment.uploadCinButton.text = verso?.label()
                        fragment.parentPieceButton.tag = recto
                        fragment.uploadCinButton.tag = verso
                        fragment.parentPieceInput.hint = ""
                    } else {
                        if (fragment.pieceTypeProvider?.code() == "ADP") {
                            fragment.parentPieceInput.hint = fragment.getString(R.string.date_le)
                            fragment.parentPieceButton.tag = fragment.pieceTypeProvider
                            fragment.parentPieceButton.text = fragment.pieceTypeProvider?.label()
                            fragment.piecesLayout.visibility = View.GONE
                        } else {
                            fragment.parentPieceInput.hint = fragment.getString(R.string.date_le)
                            fragment.parentPieceButton.tag = fragment.pieceTypeProvider
                            fragment.parentPieceButton.text = fragment.pieceTypeProvider?.label()
                            fragment.piecesLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
