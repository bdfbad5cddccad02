/*
 * Collects the documents for a nationality application, checks them, and hands them to the hosting
 * NationaliteStepperActivity as objects and JSON. Each upload button makes sure its
 * PieceIdentificationDemande slot exists, then opens a system picker limited to images and PDFs.
 * The picker result goes through PieceFileCallback, which can fill the slot through
 * loadFileContent, loadImageFromUri or storeBitmapContent. validateForm runs again after every
 * edit of the two watched text fields, and marks missing or oversized files in red. Only when
 * every check passes does it clear the activity's lists and rebuild them from the current slots,
 * so the activity always holds the latest valid set.
 */
package libr

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.demandeNationalite.EnumTypeModeLivraison
import com.landetix.service.demandeNationalite.NationaliteStepperActivity
import com.landetix.service.demandeNationalite.PieceIdentificationDemande
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONObject

class DemandeNationaliteUploadFragment : BaseFragment() {

    /**
     * The views below are bound in onCreateView, so reading any of them before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var spinParPieces: AppCompatAutoCompleteTextView
    lateinit var btnUploadCinVrs: Button
    lateinit var btnActeNais: Button
    lateinit var btnUploadPhoto: Button
    lateinit var btnUpParPc: Button
    lateinit var btnAttestationResidence: Button
    lateinit var btnTraduAN: Button
    lateinit var inputLayout_parPieces: TextInputLayout
    lateinit var edt_parPieces: TextInputEditText
    lateinit var inputLayout_attest_res: TextInputLayout
    lateinit var edt_acteNaissF: TextInputEditText
    lateinit var edt_attest_residence: TextInputEditText
    lateinit var edt_trad_acte_naiss: TextInputEditText
    /**
     * These labels show the chosen file names, and validateForm reuses them to show "required" or
     * size errors in red.
     */
    lateinit var txt_fileName_parent_Piece: TextView
    lateinit var txt_fileName_parent_Piece2: TextView
    lateinit var txt_fileName_photo: TextView
    lateinit var txt_filename_anf: TextView
    lateinit var txt_fileName_residence: TextView
    lateinit var txt_fileName_trad_aNaiss: TextView


    /**
     * Upload slots, one per document; each stays null until its button is first tapped, and a null
     * slot makes the loaders skip storing and validateForm skip optional checks.
     */
    @JvmField var identityPieceDoc : PieceIdentificationDemande? = null
    @JvmField var parentPiece : PieceIdentificationDemande? = null
    @JvmField var secondParentPieceDoc : PieceIdentificationDemande? = null
    @JvmField var photoDocument : PieceIdentificationDemande? = null
    @JvmField var birthActDoc : PieceIdentificationDemande? = null
    @JvmField var residenceDocument : PieceIdentificationDemande? = null
    @JvmField var translatedBirthDoc : PieceIdentificationDemande? = null
    @JvmField var cinDocument : PieceIdentificationDemande? = null
    /**
     * selectedPiece and selectedParentPiece2 are assigned only by validateForm, which picks which
     * of the identity slots above is sent.
     */
    @JvmField var selectedPiece : PieceIdentificationDemande? = null
    @JvmField var selectedParentPiece2 : PieceIdentificationDemande? = null

    lateinit var parentPiecesLayout: LinearLayout

    /**
     * Its code ("ANP", "ADP", "CI" or anything else) decides which slot the main upload button
     * fills and which rule validateForm applies; the fragment's own methods only read it.
     */
    @JvmField var pieceTypeProvider : Piece? = null

    @JvmField var stepperActivity: NationaliteStepperActivity? = null
    lateinit var mediaPickerAdapter: ModeSpinnerAdapter

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED. The picked document goes to the callback of its
     * slot, which names the file, stores it and shows its name; the uri is null when the user
     * cancels, and then nothing changes.
     */
    private val pickCinLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 4).onActivityResult(uri)
        }
    /**
     * Each launcher passes a different number to PieceFileCallback, and together the eight
     * launchers use every number from 0 to 7 exactly once.
     */
    private val pickSecondParentPieceLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 5).onActivityResult(uri)
        }
    private val pickBirthActLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 7).onActivityResult(uri)
        }
    private val pickIdentityPieceLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 6).onActivityResult(uri)
        }
    private val pickPhotoLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 0).onActivityResult(uri)
        }
    private val pickResidenceLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 3).onActivityResult(uri)
        }
    private val pickTranslatedBirthLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 2).onActivityResult(uri)
        }
    private val pickParentPieceLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            PieceFileCallback(this, 1).onActivityResult(uri)
        }

    /**
     * Binds the views and wires the upload buttons and the piece spinner; no document data is
     * loaded here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_demande_nationalite_upload_pr, container, false)

        btnAttestationResidence = view.findViewById(R.id.btn_upload_attestRes)
        btnTraduAN = view.findViewById(R.id.btn_upload_attestation_naiss_trd )
        edt_trad_acte_naiss = view.findViewById(R.id.attestation_naissTrd)
        val attestResidenceLayout: TextInputLayout = view.findViewById(R.id.input_layout_attest_residence)
        edt_attest_residence = view.findViewById(R.id.attestation_de_residence_edt)

        txt_fileName_residence = view.findViewById(R.id.txt_attest_res)
        txt_fileName_trad_aNaiss = view.findViewById(R.id.txt_acte_naiss_trd)


        btnUpParPc = view.findViewById(R.id.btn_upload_doc_parPiece)
        btnUploadCinVrs = view.findViewById(R.id.btn_upload_parPieces2)
        btnUploadPhoto = view.findViewById(R.id.btn_upload_image)
        btnActeNais = view.findViewById(R.id.btn_upload_attestation_de_residence)


        txt_fileName_parent_Piece2 = view.findViewById(R.id.txt_doc_id_parentsPiece2)
        txt_fileName_parent_Piece = view.findViewById(R.id.txt_doc_id_parentsPiece)
        txt_fileName_photo = view.findViewById(R.id.txt_image)
        txt_filename_anf = view.findViewById(R.id.txt_acte_naiss)



        //CHAMPS A REMPLIR - AUTRES PIECES
        inputLayout_parPieces = view.findViewById(R.id.input_layout_edt_parents_pieces)
        val parentsPiecesInputLayout: TextInputLayout = view.findViewById(R.id.input_layout_parents_Pieces)

        inputLayout_attest_res = view.findViewById(R.id.input_layout_attest_res)
        edt_parPieces = view.findViewById(R.id.parent_pc)
        edt_acteNaissF = view.findViewById(R.id.attestation_de_residence)


        parentPiecesLayout = view.findViewById(R.id.layout_pieces)
        spinParPieces = view.findViewById(R.id.spinner_parentsPieces)

        // Both watchers call validateForm after every keystroke, so typing into these fields can
        // rebuild the activity's document lists.
        edt_parPieces.addTextChangedListener(FieldWatcher())
        edt_acteNaissF.addTextChangedListener(FieldWatcher())

        // Each slot gets its piece before the picker opens; a repeated tap keeps it.
        btnUpParPc.setOnClickListener {
            // A null provider or any code other than "ANP" or "ADP" falls to the else branch and
            // fills cinDocument.
            when (pieceTypeProvider?.code) {
                "ANP" -> { if (identityPieceDoc == null) identityPieceDoc = PieceIdentificationDemande(); pickIdentityPieceLauncher.openDocumentPicker() }
                "ADP" -> { if (parentPiece == null) parentPiece = PieceIdentificationDemande(); pickParentPieceLauncher.openDocumentPicker() }
                else -> { if (cinDocument == null) cinDocument = PieceIdentificationDemande(); pickCinLauncher.openDocumentPicker() }
            }
        }

        // Fills secondParentPieceDoc, which validateForm requires only when the code is "CI".
        btnUploadCinVrs.setOnClickListener {
            if (secondParentPieceDoc == null) secondParentPieceDoc = PieceIdentificationDemande()
            pickSecondParentPieceLauncher.openDocumentPicker()
        }

        btnUploadPhoto.setOnClickListener {
            if (photoDocument == null) photoDocument = PieceIdentificationDemande()
            pickPhotoLauncher.openDocumentPicker()
        }

        btnActeNais.setOnClickListener {
            if (birthActDoc == null) birthActDoc = PieceIdentificationDemande()
            pickBirthActLauncher.openDocumentPicker()
        }

        btnAttestationResidence.setOnClickListener {
            if (residenceDocument == null) residenceDocument = PieceIdentificationDemande()
            pickResidenceLauncher.openDocumentPicker()
        }

        btnTraduAN.setOnClickListener {
            if (translatedBirthDoc == null) translatedBirthDoc = PieceIdentificationDemande()
            pickTranslatedBirthLauncher.openDocumentPicker()
        }

        // A new choice resets the reference and the file names and shows the second upload
        // only for "CI".
        spinParPieces.onItemClickListener = ItemClickListener2(3, this)


        return view

    }


//    DECLARATION DES TYPES DE PIECES RECUES
    @JvmField var pieces : PieceList? = null

    /**
     * Throws NullPointerException if pieces has not been assigned.
     */
    fun getPieces(): PieceList {
        return pieces!!
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("OnClick")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val arguments = this.arguments

        if (arguments != null) {
            val modeLive = arguments["MODE_LIVRAISON"] as EnumTypeModeLivraison
        }

        // A hard cast, so a host activity of any other type throws ClassCastException here.
        val clientServeur = (activity as NationaliteStepperActivity).getTypeNationalite()
        val context: Context = requireContext()
        // Creates the shared client lazily; later fragments reuse the same instance and the
        // context it was built with.
        if (MtcinClient.instance == null) {
            MtcinClient.instance = MtcinClient(context)
        }
        // Asks the client for the piece list of the activity's nationality type; results go to a
        // PieceFileCallback bound to this fragment with 0, and the second lambda does nothing.
        MtcinClient.instance!!.requestPieces(
            clientServeur,
            PieceFileCallback(this, 0),
            { }
        )


        // The hard cast above has already succeeded, so this safe cast yields a non-null activity
        // here.
        stepperActivity = requireActivity() as? NationaliteStepperActivity
    }


    /**
     * Copies a picked file byte for byte into the slot chosen by item; a null uri leaves both the
     * stream and the size null, so nothing is stored.
     */
    fun loadFileContent(result: Uri?, item: DocumentType) {
        val inputStream = result?.let { requireActivity().contentResolver.openInputStream(it) }
        val contentLength = result?.let {
            val contentResolver: ContentResolver = requireActivity().contentResolver
            // The size is what the resolver reports for the uri, not a count of the bytes read
            // below.
            getFileSize(contentResolver, it)
        }



        // Vérifier que l'InputStream est bien initialisé
        inputStream?.let { stream ->
            // Wrap inputStream dans BufferedInputStream si nécessaire
            val bufferedInputStream = if (stream is BufferedInputStream) stream
            else BufferedInputStream(stream, DEFAULT_BUFFER_SIZE)

            // use closes the buffered stream, and with it the resolver's stream, even if reading
            // throws.
            bufferedInputStream.use {
                when (item) {
                    DocumentType.CIN_RECTO -> {
                        // With a safe-call assignment Kotlin skips the right side when the slot is
                        // null, so the stream is then closed unread.
                        cinDocument?.itemByte = bufferedInputStream.readBytes()
                        // The !! throws if getFileSize gave no size, after the bytes have already
                        // been stored.
                        cinDocument?.contentLength = contentLength!!
                    }
                    DocumentType.CIN_VERSO -> {
                        secondParentPieceDoc?.itemByte = bufferedInputStream.readBytes()
                        secondParentPieceDoc?.contentLength = contentLength!!
                    }
                    DocumentType.ACTE_NAISSANCE_FILS -> {
                        birthActDoc?.itemByte = bufferedInputStream.readBytes()
                        birthActDoc?.contentLength = contentLength!!
                    }
                    DocumentType.ACTE_NAISSANCE_PERE -> {
                        identityPieceDoc?.itemByte = bufferedInputStream.readBytes()
                        identityPieceDoc?.contentLength = contentLength!!
                    }
                    DocumentType.PHOTO_IDENTITE -> {
                        photoDocument?.itemByte = bufferedInputStream.readBytes()
                        photoDocument?.contentLength = contentLength!!
                    }
                    DocumentType.ADP -> {
                        parentPiece?.itemByte = bufferedInputStream.readBytes()
                        // Only the ADP branch tolerates a missing size, and it keeps the slot's
                        // previous length in that case.
                        if (contentLength != null) {
                            parentPiece?.contentLength = contentLength
                        }
                    }
                    DocumentType.ATTEST_RESID -> {
                        residenceDocument?.itemByte = bufferedInputStream.readBytes()
                        residenceDocument?.contentLength = contentLength!!
                    }
                    DocumentType.TRAD_ACTE_NAISS -> {
                        translatedBirthDoc?.itemByte = bufferedInputStream.readBytes()
                        translatedBirthDoc?.contentLength = contentLength!!
                    }
                    else -> {}
                }
            }
        }

    }


    /**
     * Stores a bitmap as PNG bytes in the slot for item, but unlike loadImageFromUri it leaves
     * thumbnailBitmap unchanged.
     */
    fun storeBitmapContent(thumbnail: Bitmap, item: DocumentType) {

        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored and the byte count depends only on
        // the pixels.
        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val itemByte = bos.toByteArray()
        val contentLength = bos.size()

        when (item) {
            DocumentType.CIN_RECTO -> {
                cinDocument?.itemByte = itemByte
                cinDocument?.contentLength = contentLength.toLong()
            }
            DocumentType.CIN_VERSO -> {
                secondParentPieceDoc?.itemByte = itemByte
                secondParentPieceDoc?.contentLength = contentLength.toLong()
            }
            DocumentType.ACTE_NAISSANCE_FILS -> {
                birthActDoc?.itemByte = itemByte
                birthActDoc?.contentLength = contentLength.toLong()
            }
            DocumentType.ACTE_NAISSANCE_PERE -> {
                identityPieceDoc?.itemByte = itemByte
                identityPieceDoc?.contentLength = contentLength.toLong()
            }
            DocumentType.PHOTO_IDENTITE -> {
                photoDocument?.itemByte = itemByte
                photoDocument?.contentLength = contentLength.toLong()
            }
            DocumentType.ADP -> {
                parentPiece?.itemByte = itemByte
                parentPiece?.contentLength = contentLength.toLong()
            }
            DocumentType.ATTEST_RESID -> {
                residenceDocument?.itemByte = itemByte
                residenceDocument?.contentLength = contentLength.toLong()
            }
            DocumentType.TRAD_ACTE_NAISS -> {
                translatedBirthDoc?.itemByte = itemByte
                translatedBirthDoc?.contentLength = contentLength.toLong()
            }
            else -> {}
        }

    }


    /**
     * Decodes a downsampled bitmap, keeps it as the slot's thumbnail and stores its PNG encoding
     * as the file bytes.
     */
    fun loadImageFromUri(result: Uri?, uuid: DocumentType) {
        val thumbnail =
            result?.let { decodeSampledBitmap(requireContext(), it) }
        val bos = ByteArrayOutputStream()
        // When the uri is null or cannot be decoded, nothing is stored.
        thumbnail?.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val itemByte = bos.toByteArray()
        // This length is the size of the re-encoded PNG, not of the picked file, and it is what
        // validateForm compares against its limit.
        val contentLength = bos.size()

        if (thumbnail != null) {
            when (uuid) {
                DocumentType.CIN_RECTO -> {
                    cinDocument?.thumbnailBitmap = thumbnail!!
                    cinDocument?.itemByte = itemByte
                    cinDocument?.contentLength = contentLength.toLong()
                }
                DocumentType.CIN_VERSO -> {
                    secondParentPieceDoc?.thumbnailBitmap = thumbnail!!
                    secondParentPieceDoc?.itemByte = itemByte
                    secondParentPieceDoc?.contentLength = contentLength.toLong()
                }
                DocumentType.ACTE_NAISSANCE_FILS -> {
                    birthActDoc?.thumbnailBitmap = thumbnail!!
                    birthActDoc?.itemByte = itemByte
                    birthActDoc?.contentLength = contentLength.toLong()
                }
                DocumentType.ACTE_NAISSANCE_PERE -> {
                    identityPieceDoc?.thumbnailBitmap = thumbnail!!
                    identityPieceDoc?.itemByte = itemByte
                    identityPieceDoc?.contentLength = contentLength.toLong()
                }
                DocumentType.PHOTO_IDENTITE -> {
                    photoDocument?.thumbnailBitmap = thumbnail!!
                    photoDocument?.itemByte = itemByte
                    photoDocument?.contentLength = contentLength.toLong()
                }
                DocumentType.ADP -> {
                    parentPiece?.thumbnailBitmap = thumbnail!!
                    parentPiece?.itemByte = itemByte
                    parentPiece?.contentLength = contentLength.toLong()
                }
                DocumentType.ATTEST_RESID -> {
                    residenceDocument?.thumbnailBitmap = thumbnail!!
                    residenceDocument?.itemByte = itemByte
                    residenceDocument?.contentLength = contentLength.toLong()
                }
                DocumentType.TRAD_ACTE_NAISS -> {
                    translatedBirthDoc?.thumbnailBitmap = thumbnail!!
                    translatedBirthDoc?.itemByte = itemByte
                    translatedBirthDoc?.contentLength = contentLength.toLong()
                }
                else -> {}
            }
        }
    }

    //    CHAMPS OBLIGATOIRES
    fun validateForm(): Boolean {

        // True here means every check has passed so far; any failure sets it to false and it never
        // goes back to true.
        var inputsAreEmpty = true

        // A null or unknown code skips the identity piece checks entirely, and selectedPiece keeps
        // whatever an earlier call set.
        when (pieceTypeProvider?.code) {
            "ANP" -> {
                if (identityPieceDoc?.fileName == null )
                {
                    inputsAreEmpty = false
                    txt_fileName_parent_Piece.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    txt_fileName_parent_Piece.setText(getString(R.string.required))
                } else
                {
                    // Choosing a single piece drops the two-file CI state so that stale CI files
                    // are not sent.
                    selectedParentPiece2 = null
                    secondParentPieceDoc = null
                    cinDocument = null
                    selectedPiece = identityPieceDoc
                    txt_fileName_parent_Piece.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
            "ADP" -> {
                if (parentPiece?.fileName == null )
                {
                    inputsAreEmpty = false
                    txt_fileName_parent_Piece.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    txt_fileName_parent_Piece.setText(getString(R.string.required))
                } else
                {
                    selectedParentPiece2 = null
                    secondParentPieceDoc = null
                    cinDocument = null
                    selectedPiece = parentPiece
                    txt_fileName_parent_Piece.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
            "CI" ->{
                if (cinDocument?.fileName == null){
                    inputsAreEmpty = false
                    txt_fileName_parent_Piece.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    txt_fileName_parent_Piece.setText(getString(R.string.required))
                } else {
                    // A valid CI clears identityPieceDoc but leaves parentPiece as it is.
                    selectedPiece = cinDocument
                    identityPieceDoc = null
                    txt_fileName_parent_Piece.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                }

                // CI needs two files; both are checked so that both labels show their errors at
                // once.
                if (secondParentPieceDoc?.fileName == null) {
                    inputsAreEmpty = false
                    txt_fileName_parent_Piece2.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    txt_fileName_parent_Piece2.setText(getString(R.string.required))
                } else {
                    selectedParentPiece2 = secondParentPieceDoc
                    txt_fileName_parent_Piece2.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
        }

        val parentPiece = edt_parPieces.text.toString()
        // checkFieldNotEmpty is on the left of && so it always runs and always updates the field's
        // error, even after an earlier failure.
        inputsAreEmpty = checkFieldNotEmpty(parentPiece, inputLayout_parPieces) && inputsAreEmpty


        val attestationResidence = edt_acteNaissF.text.toString()

        inputsAreEmpty =
            checkFieldNotEmpty(attestationResidence, inputLayout_attest_res) && inputsAreEmpty

    //    PIECES _ ACTES AUTHENTIQUES


        residenceDocument?.let {
            // 5242880 is 5 × 1024 × 1024 bytes; residence and translated birth documents are
            // optional and are checked only when their slot exists.
            if (it.contentLength > 5242880){
                txt_fileName_residence.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                txt_fileName_residence.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                inputsAreEmpty = false
            } else {
                txt_fileName_residence.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }

        translatedBirthDoc?.let {
            if (it.contentLength > 5242880){
                txt_fileName_trad_aNaiss.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                txt_fileName_trad_aNaiss.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                inputsAreEmpty = false
            } else {
                txt_fileName_trad_aNaiss.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }

        // Birth act and photo are required, and are tested on itemByte rather than fileName; a
        // null slot also yields null here through the safe call.
        if (birthActDoc?.itemByte == null)
        {
            txt_filename_anf.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            txt_filename_anf.setText(getString(R.string.required))
            inputsAreEmpty = false
        }
        else if (birthActDoc!!.contentLength > 5242880){
            txt_filename_anf.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            txt_filename_anf.setText(getString(R.string.document_size_is_bigger_than_3Mo))
            inputsAreEmpty = false
        } else {
            txt_filename_anf.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        if (photoDocument?.itemByte == null)
        {
            txt_fileName_photo.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            txt_fileName_photo.setText(getString(R.string.required))
            inputsAreEmpty = false
        }
        else if (photoDocument!!.contentLength > 5242880){
            txt_fileName_photo.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            txt_fileName_photo.setText(getString(R.string.document_size_is_bigger_than_3Mo))
            inputsAreEmpty = false
        } else {
            txt_fileName_photo.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }


        // Runs only when every check has passed; on each such call the activity's lists are
        // emptied and filled again from scratch.
        if (inputsAreEmpty.equals(true)) {
            val pieces = (requireActivity() as NationaliteStepperActivity).pieces
            pieces.clear()
            (requireActivity() as NationaliteStepperActivity).piecesJson = JSONArray(ArrayList<Any>())
            val jsonPieces: MutableList<JSONObject> =
                (requireActivity() as NationaliteStepperActivity).jsonPieces
            jsonPieces.clear()


            // Local copies let the smart casts below hold while the fields can still change.
            val idPieceDoc = selectedPiece
            val parentPieceDoc1 = selectedParentPiece2
            val imageDoc = photoDocument
            val acteAuthentiqueDoc = birthActDoc
            val residenceDoc = residenceDocument
            val acteTranslatedDoc = translatedBirthDoc


            //                PIECE D'ATTESTATION DE RESIDENCE
            if (residenceDoc != null) {
                // The MIME type comes from the file name's extension, for example "scan.pdf" gives
                // "pdf" and then "application/pdf"; an unknown extension gives null.
                residenceDoc.typeContenu =
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtension(residenceDoc.fileName!!))

                residenceDoc.reference = edt_attest_residence.text.toString().trim()
                // Base64.DEFAULT breaks the encoded text into lines, so the string holds line
                // breaks.
                residenceDoc.file = android.util.Base64.encodeToString(
                    residenceDoc.itemByte,
                    Base64.DEFAULT
                )
                // Each document is added to both lists in the same order: residence, translated
                // birth act, identity piece, second CI piece, photo, birth act.
                pieces.add(residenceDoc)
                val json = CaseFormatter().serialize(residenceDoc)!!
                jsonPieces.add(JSONObject(json));
            }

            //                PIECE D'ACTE DE NAISSANCE TRADUIT
            if (acteTranslatedDoc != null) {
                acteTranslatedDoc.typeContenu =
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtension(acteTranslatedDoc.fileName!!))

                acteTranslatedDoc.reference = edt_trad_acte_naiss.text.toString().trim()
                acteTranslatedDoc.file = android.util.Base64.encodeToString(
                    acteTranslatedDoc.itemByte,
                    Base64.DEFAULT
                )
                pieces.add(acteTranslatedDoc)
                val json = CaseFormatter().serialize(acteTranslatedDoc)!!
                jsonPieces.add(JSONObject(json));
            }

            // IDENTITE PIECES
            idPieceDoc?.let {
                idPieceDoc.typeContenu =
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtension(idPieceDoc.fileName!!))

                // The reference for the identity piece comes from the same field as the second CI
                // piece below.
                idPieceDoc.reference = edt_parPieces.text.toString().trim()
                idPieceDoc.file = android.util.Base64.encodeToString(
                    idPieceDoc.itemByte,
                    Base64.DEFAULT
                )
            }
            if (idPieceDoc != null) {
                pieces.add(idPieceDoc)
                val json = CaseFormatter().serialize(idPieceDoc)!!
                jsonPieces.add(JSONObject(json));
            }

            if (parentPieceDoc1 != null) {
                parentPieceDoc1.typeContenu =
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtension(parentPieceDoc1.fileName!!))

                // The second CI piece gets the same reference text as the first.
                parentPieceDoc1.reference = edt_parPieces.text.toString().trim()
                parentPieceDoc1.file = android.util.Base64.encodeToString(
                    parentPieceDoc1.itemByte,
                    Base64.DEFAULT
                )
                pieces.add(parentPieceDoc1)
                val json = CaseFormatter().serialize(parentPieceDoc1)!!
                jsonPieces.add(JSONObject(json));
            }


            //                PHOTO
            if (imageDoc != null) {
                imageDoc.typeContenu =
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtension(imageDoc.fileName!!))

                // The photo is the only document sent with an empty reference.
                imageDoc.reference = ""
                imageDoc.file = android.util.Base64.encodeToString(
                    imageDoc.itemByte,
                    Base64.DEFAULT
                )
            }
            if (imageDoc != null) {
                pieces.add(imageDoc)
                val json = CaseFormatter().serialize(imageDoc)!!
                jsonPieces.add(JSONObject(json));
            }

            //                PIECE D'ACTE DE NAISSANCE (ACTE AUTHENTIQUE)
            if (acteAuthentiqueDoc != null) {
                acteAuthentiqueDoc.typeContenu =
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtension(acteAuthentiqueDoc.fileName!!))

                // The birth act's reference is read from edt_acteNaissF, one of the two required
                // text fields.
                acteAuthentiqueDoc.reference = edt_acteNaissF.text.toString().trim()
                acteAuthentiqueDoc.file = android.util.Base64.encodeToString(
                    acteAuthentiqueDoc.itemByte,
                    Base64.DEFAULT
                )
                pieces.add(acteAuthentiqueDoc)
                val json = CaseFormatter().serialize(acteAuthentiqueDoc)!!
                jsonPieces.add(JSONObject(json));
            }
        }
    return inputsAreEmpty
    }

    /**
     * Returns false for blank input, where "   " counts as blank after trim, and sets or clears
     * the layout's error to match.
     */
    fun checkFieldNotEmpty(field: String, layout: TextInputLayout): Boolean {
        return if (field.trim().isEmpty()) {
            // context is null once the fragment is detached, and then the error is set to null.
            layout.error = context?.getString(R.string.required)
            false
        } else {
            layout.error = null
            true
        }
    }

    /**
     * Restricts the picker to images of any subtype and to PDFs; OpenDocument takes the array of
     * MIME types as its input.
     */
    fun ActivityResultLauncher<Array<String>>.openDocumentPicker(){
        val pdf = "application/pdf"
        val imageFolder = "image/*"
        val mimeType = arrayOf(imageFolder, pdf)
        launch(mimeType)
    }

    /**
     * Only afterTextChanged acts, so validation runs once per edit after the text has changed.
     */
    private inner class FieldWatcher: TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
          validateForm()
        }
    }


    companion object {
        /**
         * Decodes the image twice: the first pass reads only its bounds, and the second decodes
         * with the sample size found in between, which needs a fresh stream.
         */
        @JvmStatic
        fun decodeSampledBitmap(context: Context, uri: Uri?): Bitmap? {
            val MIN_IMG_SIZE = 350
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            uri?.let { context.contentResolver.openInputStream(it) }.use { BitmapFactory.decodeStream(it, null, options) }
            var w = options.outWidth
            var h = options.outHeight
            var inSampleSize = 1
            // Power-of-two downsampling while both halved dimensions stay at least MIN_IMG_SIZE
            while (true) {
                // If the bounds could not be read the width is -1, which halves to 0, so the loop
                // stops at once with size 1.
                w /= 2
                if (w < MIN_IMG_SIZE) {
                    break
                }
                h /= 2
                if (h < MIN_IMG_SIZE) {
                    break
                }
                inSampleSize *= 2
            }
            val sampledOptions = BitmapFactory.Options()
            sampledOptions.inSampleSize = inSampleSize
            return uri?.let { context.contentResolver.openInputStream(it) }.use { BitmapFactory.decodeStream(it, null, sampledOptions) }
        }
        /**
         * Returns the text after the last dot: "a.b.pdf" gives "pdf", "photo" gives "", and
         * "file." gives "" because the last split part is empty.
         */
        fun getFileExtension(filePath: String): String {
            val inputTokens = filePath.split(".")
            return if (inputTokens.size >= 2) {
                inputTokens[inputTokens.size - 1]
            } else ""
        }

    }

}
