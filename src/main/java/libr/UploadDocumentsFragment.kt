/*
 * Collects the document files for a nationality request step, storing each file in one of several
 * nullable PieceIdentificationDemande slots chosen by DocumentType. onCreateView binds the
 * buttons, text fields and spinner to listener objects, each given an integer index, and nine
 * launchers built at construction send their results back through PieceFileHandler. Incoming data
 * is stored in one of three ways: raw file bytes with the reported size, a downsampled image
 * re-encoded as PNG together with a thumbnail, or a supplied bitmap re-encoded as PNG. A null
 * slot, or a type with no branch, is skipped without error. onViewCreated requires the host
 * activity to be a NationaliteStepperActivity and sends a request through a lazily created shared
 * MtcinClient.
 */
package libr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.demandeNationalite.NationaliteStepperActivity
import com.landetix.service.demandeNationalite.PieceIdentificationDemande

import java.io.ByteArrayOutputStream

class NationalitePiecesFragment : BaseFragment() {

    @JvmField var spareSlotB: PieceIdentificationDemande? = null
    @JvmField var spareSlotA: PieceIdentificationDemande? = null
    /**
     * Each pieceSlot receives data for one DocumentType in all three loaders below, and the
     * numbers do not follow the enum order: for example ADM goes to pieceSlot13 and ACTE_MARRIAGE
     * to pieceSlot8. While a slot is null, data for its type is dropped.
     */
    @JvmField var pieceSlot10: PieceIdentificationDemande? = null
    @JvmField var pieceSlot9: PieceIdentificationDemande? = null
    @JvmField var pieceSlot8: PieceIdentificationDemande? = null
    @JvmField var pieceSlot7: PieceIdentificationDemande? = null
    @JvmField var pieceSlot6: PieceIdentificationDemande? = null
    @JvmField var pieceSlot4: PieceIdentificationDemande? = null
    @JvmField var pieceSlot13: PieceIdentificationDemande? = null
    @JvmField var pieceSlot1: PieceIdentificationDemande? = null
    @JvmField var pieceSlot0: PieceIdentificationDemande? = null
    @JvmField var viewStateHolder: ModeSpinnerAdapter? = null

    /**
     * Being lateinit, reading this before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pieces: PieceList

    /**
     * These view references are only assigned in onCreateView, so listeners or loaders that touch
     * them must not run before the view has been inflated.
     */
    lateinit var residenceEdit: TextInputEditText
    lateinit var birthEdit: TextInputEditText
    lateinit var parentPcEdit: TextInputEditText
    lateinit var etatCivilEdit: TextInputEditText
    lateinit var marriageEdit: TextInputEditText

    lateinit var parentsPiecesLayout: TextInputLayout
    lateinit var etatCivilLayout: TextInputLayout
    lateinit var marriageLayout: TextInputLayout

    lateinit var residenceAttestLabel: TextView
    lateinit var birthAttestLabel: TextView
    lateinit var photoLabel: TextView
    lateinit var marriageLabel: TextView
    lateinit var parentsPieceLabel: TextView
    lateinit var parentsPiece2Label: TextView
    lateinit var etatCivilLabel: TextView

    lateinit var uploadResidenceButton: Button
    lateinit var uploadBirthButton: Button
    lateinit var uploadPhotoButton: Button
    lateinit var uploadMarriageButton: Button
    lateinit var uploadEtatCivilButton: Button
    lateinit var uploadParentPieceButton: Button
    lateinit var uploadCinVersoButton: Button

    lateinit var parentsPieceSpinner: AppCompatAutoCompleteTextView
    lateinit var piecesLayout: LinearLayout

    /**
     * Stays null until the end of onViewCreated, which assigns it with a safe cast.
     */
    @JvmField var stepperActivity: NationaliteStepperActivity? = null
    @JvmField var stepStateHolder: Commune? = null

    /**
     * These are property initializers, so every launcher is registered while the fragment is being
     * constructed, before onCreateView or onViewCreated run. Their handler indices are 0 and 2 to
     * 9; onViewCreated creates its own PieceFileHandler with index 1.
     */
    @JvmField val deferredOp0 = registerActivityLauncher(PieceFileHandler(this,0), ActivityContract(0))
    @JvmField val deferredOp2 = registerActivityLauncher(PieceFileHandler(this,2), ActivityContract(0))
    @JvmField val deferredOp3 = registerActivityLauncher(PieceFileHandler(this,3), ActivityContract(0))
    @JvmField val deferredOp4 = registerActivityLauncher(PieceFileHandler(this,4), ActivityContract(0))
    @JvmField val deferredOp5 = registerActivityLauncher(PieceFileHandler(this,5), ActivityContract(0))
    @JvmField val deferredOp6 = registerActivityLauncher(PieceFileHandler(this,6), ActivityContract(0))
    @JvmField val deferredOp7 = registerActivityLauncher(PieceFileHandler(this,7), ActivityContract(0))
    @JvmField val deferredOp8 = registerActivityLauncher(PieceFileHandler(this,8), ActivityContract(0))
    @JvmField val deferredOp9 = registerActivityLauncher(PieceFileHandler(this,9), ActivityContract(0))
    /**
     * Binds each view by id, then wires the listeners, so every lateinit view field is set before
     * any callback can fire.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_demande_nationalite_upload_mr, container, false)

        uploadResidenceButton = view.findViewById(R.id.btn_upload_attestRes)
        uploadBirthButton = view.findViewById(R.id.btn_upload_attestation_naiss_trd)
        residenceAttestLabel = view.findViewById(R.id.txt_attest_res)
        birthAttestLabel = view.findViewById(R.id.txt_acte_naiss_trd)
        residenceEdit = view.findViewById(R.id.attestation_de_residence_edt)
        birthEdit = view.findViewById(R.id.attestation_naissTrd)
        uploadParentPieceButton = view.findViewById(R.id.btn_upload_doc_parPiece)
        piecesLayout = view.findViewById(R.id.layout_pieces)
        uploadPhotoButton = view.findViewById(R.id.btn_upload_photo)
        uploadEtatCivilButton = view.findViewById(R.id.btn_upload_acte_etat_civil)
        uploadMarriageButton = view.findViewById(R.id.btn_upload_acte_M)
        uploadCinVersoButton = view.findViewById(R.id.btn_upload_parPieces2)
        parentsPieceSpinner = view.findViewById(R.id.spinner_parentsPieces)

        val disabledLayout = view.findViewById<TextInputLayout>(R.id.input_layout_parents_Pieces)

        parentsPieceLabel = view.findViewById(R.id.txt_doc_parentsPiece)
        parentsPiece2Label = view.findViewById(R.id.txt_doc_parPiece2)
        marriageLabel = view.findViewById(R.id.txt_acte_marriage)
        photoLabel = view.findViewById(R.id.txt_photo)
        etatCivilLabel = view.findViewById(R.id.txt_acte_etat_civil)
        parentPcEdit = view.findViewById(R.id.parent_pc)
        parentsPiecesLayout = view.findViewById(R.id.input_layout_parents_pieces)
        etatCivilEdit = view.findViewById(R.id.acte_etat_civil)
        etatCivilLayout = view.findViewById(R.id.input_layout_etat_civil)
        marriageEdit = view.findViewById(R.id.acte_marriage)
        marriageLayout = view.findViewById(R.id.input_layout_acte_marriage)

        // The index given to each watcher (0 for parent piece, 1 for civil status, 2 for marriage)
        // tells the shared PieceTextWatcher class which field raised the event.
        parentPcEdit.addTextChangedListener(PieceTextWatcher(this,0))
        etatCivilEdit.addTextChangedListener(PieceTextWatcher(this,1))
        marriageEdit.addTextChangedListener(PieceTextWatcher(this,2))

        // The upload buttons share one listener class and are told apart only by index: 0 photo, 1
        // marriage, 2 civil status, 3 parent piece, 4 the parPieces2 button, 5 residence, 6
        // translated birth certificate.
        parentsPieceSpinner.setOnItemClickListener(ItemClickListener2(2,this))
        uploadPhotoButton.setOnClickListener(UploadClickListener(this, 0))
        uploadMarriageButton.setOnClickListener(UploadClickListener(this, 1))
        uploadEtatCivilButton.setOnClickListener(UploadClickListener(this, 2))
        uploadParentPieceButton.setOnClickListener(UploadClickListener(this, 3))
        uploadCinVersoButton.setOnClickListener(UploadClickListener(this, 4))
        uploadResidenceButton.setOnClickListener(UploadClickListener(this, 5))
        uploadBirthButton.setOnClickListener(UploadClickListener(this, 6))

        return view
    }

    companion object {

        /**
         * Returns the text after the last dot, or an empty string when there is no dot. Examples:
         * "scan.v2.pdf" gives "pdf", "README" gives "", "file." gives "" and ".bashrc" gives
         * "bashrc".
         */
        fun extractExtension(rawName: String): String {
            val parts = rawName.split(".")
            return if (parts.size < 2) "" else parts.last()
        }

        @JvmStatic
        fun decodeSampledBitmap(context: Context, fileUri: Uri?): Bitmap? {
            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
            // allocating pixel memory.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val boundStream = fileUri?.let { context.contentResolver.openInputStream(it) }
            boundStream.use { BitmapFactory.decodeStream(it, null, bounds) }

            // Double the sample size while both halved dimensions stay at least 350 px
            val shrinkFactor = kotlin.Pair(350, 350)
            // Worked example: 1600x1200 halves to 800x600 (both at least 350), giving sampleSize
            // 2; the next halving would give 400x300, and 300 is below 350, so the loop stops at
            // 2. If either side is under 700 the loop never runs and sampleSize stays 1.
            var (outWidth, outHeight) = kotlin.Pair(bounds.outWidth, bounds.outHeight)
            var sampleSize = 1
            while (outWidth / 2 >= shrinkFactor.first && outHeight / 2 >= shrinkFactor.second) {
                outWidth /= 2
                outHeight /= 2
                sampleSize *= 2
            }

            // A new Options object is used here, so inJustDecodeBounds is off and real pixels are
            // decoded.
            val decodeOpts = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val decodeStream = fileUri?.let { context.contentResolver.openInputStream(it) }
            return decodeStream.use { BitmapFactory.decodeStream(it, null, decodeOpts) }
        }

        @JvmStatic
        fun pickImageOrPdf(
            fragment: NationalitePiecesFragment,
            pickerLauncher: FilePicker<Any>
        ) {
            // Passing the MIME types as an array limits the picker to images and PDFs.
            val mimeOptions = arrayOf("image/*", "application/pdf")
            pickerLauncher.launch(mimeOptions)
        }

        /**
         * Marks targetLayout with the "required" string when rawText is blank and clears the error
         * otherwise. If the fragment has no context, getString is never called and the error is
         * set to null even for blank text.
         */
        fun validateRequired(
            fragment: NationalitePiecesFragment,
            rawText: String,
            targetLayout: TextInputLayout
        ) {
            // Trimming first means input made only of spaces counts as empty.
            if (rawText.trim().isEmpty()) {
                targetLayout.error = fragment.context?.getString(R.string.required)
            } else {
                targetLayout.error = null
            }
        }
    }

    /**
     * Decodes a downsampled bitmap from fileUri, re-encodes it as PNG, and stores the bitmap as
     * the slot thumbnail together with the PNG bytes and their byte count.
     */
    fun loadPieceThumbnail(fileUri: Uri?, docType: DocumentType) {
        val thumbnail = fileUri?.let { decodeSampledBitmap(requireContext(), it) }
        // PNG is lossless, so the quality value of 90 is ignored. Compression runs before the null
        // check below, and with a null thumbnail the stream stays empty.
        val outStream = ByteArrayOutputStream().apply { thumbnail?.compress(Bitmap.CompressFormat.PNG, 90, this) }

        val cameraPhoto = outStream.toByteArray()
        // The stored length is the size of the re-encoded PNG, not the size of the original file,
        // so it can differ from what loadPieceFromUri would store for the same uri.
        val photoSize = outStream.size()
        // If the uri is null or the image cannot be decoded, nothing is stored.
        if (thumbnail != null) cameraPhoto.let {
            // Same type-to-slot mapping as loadPieceFromUri and storePieceBytes; a type change
            // must be made in all three.
            when (docType) {
                DocumentType.CINM_RECTO -> {
                    pieceSlot0?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.CINM_VERSO -> {
                    pieceSlot1?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ACTE_NAISSANCE_FILS -> {
                    pieceSlot4?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ADM -> {
                    pieceSlot13?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ACTE_NAISSANCE_MERE -> {
                    pieceSlot6?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.PHOTO_IDENTITE -> {
                    pieceSlot7?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.TRAD_ACTE_NAISS -> {
                    pieceSlot10?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ACTE_MARRIAGE -> {
                    pieceSlot8?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ATTEST_RESID -> {
                    pieceSlot9?.apply {
                        setThumbnailBitmap(thumbnail!!)
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the file behind fileUri unchanged into the matching slot and sets the content length
     * from queryFileSize. A null uri leaves the stream null, so nothing is read or stored.
     */
    fun loadPieceFromUri(fileUri: Uri?, docType: DocumentType) {
        val stream = fileUri?.let { requireActivity().contentResolver.openInputStream(it) }
        // When the size lookup returns null, the slot keeps its earlier content length while its
        // bytes are still replaced.
        val fileSize = fileUri?.let { requireActivity().contentResolver.queryFileSize(it) }
        // use closes the stream once the branch finishes. For a type with no branch, or a null
        // slot, the stream is opened and closed without being read.
        stream?.buffered()?.use { source ->
            when (docType) {
                DocumentType.CINM_RECTO -> {
                    pieceSlot0?.apply {
                        // readBytes loads the whole file into memory before it is handed to the
                        // slot.
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.CINM_VERSO -> {
                    pieceSlot1?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.ACTE_NAISSANCE_FILS -> {
                    pieceSlot4?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.ADM -> {
                    pieceSlot13?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.ACTE_NAISSANCE_MERE -> {
                    pieceSlot6?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.PHOTO_IDENTITE -> {
                    pieceSlot7?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.TRAD_ACTE_NAISS -> {
                    pieceSlot10?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.ACTE_MARRIAGE -> {
                    pieceSlot8?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                DocumentType.ATTEST_RESID -> {
                    pieceSlot9?.apply {
                        setItemByte(source.readBytes())
                        fileSize?.also { setContentLength(it) }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Re-encodes a bitmap that is already in memory as PNG and stores the bytes and their count.
     * Unlike loadPieceThumbnail, it does not set a thumbnail.
     */
    fun storePieceBytes(cameraPhoto: Bitmap, docType: DocumentType) {
        val outStream = ByteArrayOutputStream().apply { cameraPhoto.compress(Bitmap.CompressFormat.PNG, 90, this) }

        // From here on, cameraPhoto names the PNG byte array, not the Bitmap parameter.
        val cameraPhoto = outStream.toByteArray()
        val photoSize = outStream.size()
        cameraPhoto.let {
            when (docType) {
                DocumentType.CINM_RECTO -> {
                    pieceSlot0?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.CINM_VERSO -> {
                    pieceSlot1?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ACTE_NAISSANCE_FILS -> {
                    pieceSlot4?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ADM -> {
                    pieceSlot13?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ACTE_NAISSANCE_MERE -> {
                    pieceSlot6?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.PHOTO_IDENTITE -> {
                    pieceSlot7?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.TRAD_ACTE_NAISS -> {
                    pieceSlot10?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ACTE_MARRIAGE -> {
                    pieceSlot8?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                DocumentType.ATTEST_RESID -> {
                    pieceSlot9?.apply {
                        setItemByte(it)
                        setContentLength(photoSize.toLong())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs after the view exists. It needs the host activity for the nationality type, then
     * requests data for it, with results going to PieceFileHandler index 1.
     */
    override fun onViewCreated(view: View) {
        val displayContext = arguments
        if (displayContext != null) {
            val deliveryMode = displayContext.get("MODE_LIVRAISON") as ModeLivraison
        }

        // A hard cast: attaching this fragment to any other activity type throws
        // ClassCastException here.
        val activeActivity = activity as NationaliteStepperActivity
        val caseNationalite = activeActivity.getTypeNationalite()

        val context = requireContext()
        // Reuses the shared MtcinClient instance if there is one; otherwise it creates one from
        // this context and stores it, so later calls reuse it.
        val networkClient = MtcinClient.instance ?: MtcinClient(context).also { MtcinClient.instance = it }
        networkClient.request(caseNationalite, PieceFileHandler(this, 1), ErrorCallback(8))
        // Assigned only after the request has been sent, so code run before this line sees
        // stepperActivity as null.
        stepperActivity = requireActivity() as? NationaliteStepperActivity

    }
}
