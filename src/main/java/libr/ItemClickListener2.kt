/*
 * Handles a tap in an adapter-backed list by writing the chosen item into a field of the host
 * fragment. The constructor id picks both the fragment type and the handling. Ids 0 and 1 store
 * the selected Country or CivilSearchOption. Id 2 and every other id handle piece types: on a
 * change they clear earlier input, then either show a recto/verso upload layout for code "CI" or
 * hide it and bind one upload button.
 */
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
     * The parameter `id` is the adapter row id, so the branch reads the property through
     * `this.id`.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (this.id) {
            // Requires a NationiteStep1Fragment host and a Country item; any other type makes the
            // cast throw.
            0 -> (fragment as NationaliteStep1Fragment).viewModel = parent?.getItemAtPosition(position) as Country
            // The item's type allows null, but `kind` is read through !!, so a null selection
            // throws.
            1 -> {
                (fragment as ExecutionAssuranceFragment).router = parent?.getItemAtPosition(position) as CivilSearchOption?
                fragment.timestamp = fragment.router!!.kind
            }
            2 -> {
                fragment as NationalitePiecesFragment
                val selected = parent?.getItemAtPosition(position) as PieceOption
                // Only a different PieceOption, compared by equals, resets the number field and
                // file labels; picking the same one again keeps them.
                if (selected != fragment.stepStateHolder) {
                    fragment.stepStateHolder = selected
                    fragment.parentPcEdit.setText("")
                    fragment.parentsPieceLabel.text = ""
                    fragment.parentsPiece2Label.text = ""
                    // Code "CI" needs two uploads, so the second layout is shown and each button's
                    // tag holds its matching PieceOption.
                    if (fragment.stepStateHolder?.code() == "CI") {
                        fragment.parentPcEdit.hint = ""
                        fragment.parentPcEdit.setText("")
                        fragment.piecesLayout.visibility = View.VISIBLE
                        // first throws NoSuchElementException when no item has the code; a null
                        // items list leaves text and tag null.
                        val recto = fragment.pieces.items?.first { it.code() == "CINMR" }
                        val verso = fragment.pieces.items?.first { it.code() == "CINMV" }
                        fragment.uploadParentPieceButton.text = recto?.label()
                        fragment.uploadCinVersoButton.text = verso?.label()
                        fragment.uploadParentPieceButton.tag = recto
                        fragment.uploadCinVersoButton.tag = verso
                        fragment.parentPcEdit.hint = ""
                    } else {
                        // Other types use one button tagged with the chosen option itself.
                        fragment.parentPcEdit.hint = fragment.getString(R.string.date_le)
                        fragment.uploadParentPieceButton.tag = fragment.stepStateHolder
                        fragment.uploadParentPieceButton.text = fragment.stepStateHolder?.label()
                        fragment.piecesLayout.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Any id other than 0, 1 or 2, negatives included, lands here and requires a
                // DemandeNationaliteUploadFragment.
                fragment as DemandeNationaliteUploadFragment
                val selected = parent?.getItemAtPosition(position) as PieceOption
                if (selected != fragment.pieceTypeProvider) {
                    fragment.pieceTypeProvider = selected
                    fragment.edt_parPieces.setText("")
                    fragment.txt_fileName_parent_Piece.text = ""
                    fragment.txt_fileName_parent_Piece2.text = ""
                    if (fragment.pieceTypeProvider?.code() == "CI") {
                        fragment.edt_parPieces.hint = ""
                        fragment.parentPiecesLayout.visibility = View.VISIBLE
                        // Same recto/verso lookup as id 2, using codes CINPR and CINPV.
                        val recto = fragment.getPieces().pieceList?.first { it.code() == "CINPR" }
                        val verso = fragment.getPieces().pieceList?.first { it.code() == "CINPV" }
                        fragment.btnUpParPc.text = recto?.label()
                        fragment.btnUploadCinVrs.text = verso?.label()
                        fragment.btnUpParPc.tag = recto
                        fragment.btnUploadCinVrs.tag = verso
                        fragment.edt_parPieces.hint = ""
                    } else {
                        // ADP and all other non-CI codes get the date hint, a single tagged button
                        // and the hidden layout.
                        if (fragment.pieceTypeProvider?.code() == "ADP") {
                            fragment.edt_parPieces.hint = fragment.getString(R.string.date_le)
                            fragment.btnUpParPc.tag = fragment.pieceTypeProvider
                            fragment.btnUpParPc.text = fragment.pieceTypeProvider?.label()
                            fragment.parentPiecesLayout.visibility = View.GONE
                        } else {
                            fragment.edt_parPieces.hint = fragment.getString(R.string.date_le)
                            fragment.btnUpParPc.tag = fragment.pieceTypeProvider
                            fragment.btnUpParPc.text = fragment.pieceTypeProvider?.label()
                            fragment.parentPiecesLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
