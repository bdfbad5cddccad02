/*
 * Collects up to six identity documents for the NationaliteStepperActivity host and packages them
 * for it. Each slot pairs an upload button, a status text and a nullable
 * PieceIdentificationDemande holder. A tap creates the holder if needed and opens a picker limited
 * to images and PDFs. storeImage, storeBitmap and storeDocument write bytes into the holder chosen
 * by DocumentType. validateAll checks the reference inputs, the files and a size cap, and only
 * when all pass rebuilds the host's pieces and jsonPieces lists from the holders; because the
 * holders outlive each pick, validation sees whatever was stored last.
 */
package libr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.demandeNationalite.NationaliteStepperActivity
import com.landetix.service.demandeNationalite.PieceIdentificationDemande
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Photo, birth, card and decision files are mandatory in validateAll; the translated birth and
 * attachment files are size-checked only when their holder exists.
 */
class UploadDocumentsFragment : BaseFragment() {
    /**
     * Views are bound in onCreateView; reading any of them earlier throws
     * UninitializedPropertyAccessException, so validateAll must only run once the view exists.
     */
    lateinit var photoText: TextView
    lateinit var photoButton: Button
    lateinit var attachmentText: TextView
    lateinit var attachmentButton: Button
    lateinit var birthText: TextView
    lateinit var birthButton: Button
    lateinit var translatedBirthText: TextView
    lateinit var translatedBirthButton: Button
    lateinit var decisionText: TextView
    lateinit var decisionButton: Button
    lateinit var cardText: TextView
    lateinit var cardButton: Button

    /**
     * Reference inputs whose trimmed text becomes each piece's reference when packaged; only
     * birth, decision and card must be non-blank.
     */
    lateinit var attachmentEdit: TextInputEditText
    lateinit var birthEdit: TextInputEditText
    lateinit var translatedBirthEdit: TextInputEditText
    lateinit var decisionEdit: TextInputEditText
    lateinit var cardEdit: TextInputEditText

    /**
     * Error targets for validateNotEmpty, kept as fields for the three required inputs only.
     */
    lateinit var birthLayout: TextInputLayout
    lateinit var decisionLayout: TextInputLayout
    lateinit var cardLayout: TextInputLayout


    @JvmField var photoFile: PieceIdentificationDemande? = null
    @JvmField var attachmentFile: PieceIdentificationDemande? = null
    @JvmField var birthFile: PieceIdentificationDemande? = null
    @JvmField var translatedBirthFile: PieceIdentificationDemande? = null
    @JvmField var decisionFile: PieceIdentificationDemande? = null
    @JvmField var cardFile: PieceIdentificationDemande? = null
    /**
     * Set in onViewCreated with a safe cast, so it stays null when the host is any other activity
     * type.
     */
    @JvmField var stepperActivity : NationaliteStepperActivity? = null

    /**
     * Each picker hands the picked document to the callback of its slot (1 photo, 2 attachment,
     * 3 birth, 4 translated birth, 5 decision, 0 card), which names the file, stores it (raw for a
     * PDF, as an image otherwise) and shows its name.
     */
    val photoPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        PieceUploadCallback(this, 1).onActivityResult(uri)
    }

    /**
     * Registered in a property initializer, so registration happens before the fragment reaches
     * the CREATED state, as the Activity Result API requires.
     */
    val attachmentPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        PieceUploadCallback(this, 2).onActivityResult(uri)
    }

    val birthPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        PieceUploadCallback(this, 3).onActivityResult(uri)
    }

    val translatedBirthPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        PieceUploadCallback(this, 4).onActivityResult(uri)
    }

    val decisionPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        PieceUploadCallback(this, 5).onActivityResult(uri)
    }

    /**
     * Slot 0 is also the slot number given to the callback that onViewCreated passes to the client
     * fetch.
     */
    val cardPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        PieceUploadCallback(this, 0).onActivityResult(uri)
    }

    /**
     * Inflates the layout, binds every view field and wires the six buttons; the pickers they
     * launch already exist from construction.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_demande_nationalite_upload_dmj, container, false)

        photoButton = view.findViewById<Button>(R.id.btn_upload_photodmj)
        attachmentButton = view.findViewById<Button>(R.id.btn_upload_Att_Res)
        birthButton = view.findViewById<Button>(R.id.btn_upload_Acte_naiss)
        translatedBirthButton = view.findViewById<Button>(R.id.btn_upload_Acte_naiss_traduit)
        decisionButton = view.findViewById<Button>(R.id.btn_upload_decision)
        cardButton = view.findViewById<Button>(R.id.btn_upload_carte_res)
        photoText = view.findViewById<TextView>(R.id.txt_photodmj)
        attachmentText = view.findViewById<TextView>(R.id.txt_Att_Res)
        birthText = view.findViewById<TextView>(R.id.txt_Acte_naiss)
        translatedBirthText = view.findViewById<TextView>(R.id.txt_Acte_nais_traduit)
        decisionText = view.findViewById<TextView>(R.id.txt_decision)
        cardText = view.findViewById<TextView>(R.id.txt_carte_res)
        attachmentEdit = view.findViewById<TextInputEditText>(R.id.AR_edt)
        birthEdit = view.findViewById<TextInputEditText>(R.id.Acte_naiss)
        translatedBirthEdit = view.findViewById<TextInputEditText>(R.id.Acte_naiss_traduit)
        decisionEdit = view.findViewById<TextInputEditText>(R.id.edt_decision)
        cardEdit = view.findViewById<TextInputEditText>(R.id.carte_res)

        val ATTTCHMENTLayout = view.findViewById<TextInputLayout>(R.id.input_layout_AR_edt)
        birthLayout = view.findViewById<TextInputLayout>(R.id.input_layout_Acte_naiss)
        val translatedBirthLayout = view.findViewById<TextInputLayout>(R.id.input_layout_Acte_naiss_traduit)
        decisionLayout = view.findViewById<TextInputLayout>(R.id.input_layout_decision)
        cardLayout = view.findViewById<TextInputLayout>(R.id.input_layout_carte_res)


        // Each slot gets its piece before the picker opens; a repeated tap keeps it.
        photoButton.setOnClickListener {
            if (photoFile == null) photoFile = PieceIdentificationDemande()
            openFilePicker(this, photoPicker)

        }

        attachmentButton.setOnClickListener {
            if (attachmentFile == null) attachmentFile = PieceIdentificationDemande()
            openFilePicker(this, attachmentPicker)
        }

        birthButton.setOnClickListener {
            if (birthFile == null) birthFile = PieceIdentificationDemande()
            openFilePicker(this, birthPicker)
        }

        translatedBirthButton.setOnClickListener {
            if (translatedBirthFile == null) translatedBirthFile = PieceIdentificationDemande()
            openFilePicker(this, translatedBirthPicker)
        }

        decisionButton.setOnClickListener {
            if (decisionFile == null) decisionFile = PieceIdentificationDemande()
            openFilePicker(this, decisionPicker)
        }

        cardButton.setOnClickListener {
            if (cardFile == null) cardFile = PieceIdentificationDemande()
            openFilePicker(this, cardPicker)
        }
        return view
    }

    /**
     * Runs after onCreateView through the BaseFragment hook. The host must be a
     * NationaliteStepperActivity, because the result of requireHostActivity is hard-cast and any
     * other host throws ClassCastException here.
     */
    override fun onViewCreated(view: View) {
        // When no arguments bundle exists, the let block is skipped and mode is null.
        val mode = arguments?.let { it.get("MODE_LIVRAISON") as EnumTypeModeLivraison }
        val activity = requireHostActivity() as NationaliteStepperActivity
        val typeNationalite = activity.getTypeNationalite()

        val context = requireContext()
        // Creates the shared client on first use with the current context, and reuses it on every
        // later view.
        if (MtcinClient.instance == null) {
            MtcinClient.instance = MtcinClient(context)
        }
        // The fetch is keyed by the host's getTypeNationalite value. It reports results to a
        // slot-0 PieceUploadCallback and failures to an ErrorCallback.
        MtcinClient.instance!!.fetch(typeNationalite,
            PieceUploadCallback(this, 0),
            ErrorCallback())

        stepperActivity = hostActivity() as? NationaliteStepperActivity


    }

    /**
     * Stores a downscaled copy of the picked image as the slot's thumbnail and its PNG encoding as
     * itemByte. contentLength is set to the PNG byte count, not the source file size. A null uri
     * or an undecodable image leaves the slot untouched, and a slot whose holder is still null is
     * skipped by the safe calls.
     */
    fun storeImage(uri: Uri?, documentType: DocumentType) {
        val bitmap = if (uri != null) decodeScaledBitmap(requireContext(), uri) else null
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the encoder ignores the quality argument of 90; the stored size
        // depends only on the scaled pixels.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 90, stream)
        val dataBytes = stream.toByteArray()
        val sizeBytes = stream.size().toLong()
        if (bitmap != null) {
            // DocumentType selects the holder; any type outside the six slots falls into else and
            // is dropped.
            when (documentType) {
                DocumentType.PHOTO_IDENTITE -> {
                    photoFile?.thumbnailBitmap = bitmap!!
                    photoFile?.itemByte = dataBytes
                    photoFile?.contentLength = sizeBytes
                }
                DocumentType.ACTE_NAISSANCE_FILS -> {
                    birthFile?.thumbnailBitmap = bitmap!!
                    birthFile?.itemByte = dataBytes
                    birthFile?.contentLength = sizeBytes
                }
                DocumentType.Carte_residence -> {
                    cardFile?.thumbnailBitmap = bitmap!!
                    cardFile?.itemByte = dataBytes
                    cardFile?.contentLength = sizeBytes
                }
                DocumentType.Decision_mj -> {
                    decisionFile?.thumbnailBitmap = bitmap!!
                    decisionFile?.itemByte = dataBytes
                    decisionFile?.contentLength = sizeBytes
                }
                DocumentType.ATTEST_RESID -> {
                    attachmentFile?.thumbnailBitmap = bitmap!!
                    attachmentFile?.itemByte = dataBytes
                    attachmentFile?.contentLength = sizeBytes
                }
                DocumentType.TRAD_ACTE_NAISS -> {
                    translatedBirthFile?.thumbnailBitmap = bitmap!!
                    translatedBirthFile?.itemByte = dataBytes
                    translatedBirthFile?.contentLength = sizeBytes
                }
                else -> {}
            }
        }
    }

    /**
     * Works like storeImage for a bitmap already in memory: it re-encodes the bitmap as PNG and
     * replaces itemByte and contentLength, leaving thumbnailBitmap as it was.
     */
    fun storeBitmap(bitmap: Bitmap, documentType: DocumentType) {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        val dataBytes = stream.toByteArray()
        val sizeBytes = stream.size().toLong()
        when (documentType) {
            DocumentType.PHOTO_IDENTITE -> {
                photoFile?.itemByte = dataBytes
                photoFile?.contentLength = sizeBytes
            }
            DocumentType.ACTE_NAISSANCE_FILS -> {
                birthFile?.itemByte = dataBytes
                birthFile?.contentLength = sizeBytes
            }
            DocumentType.Carte_residence -> {
                cardFile?.itemByte = dataBytes
                cardFile?.contentLength = sizeBytes
            }
            DocumentType.Decision_mj -> {
                decisionFile?.itemByte = dataBytes
                decisionFile?.contentLength = sizeBytes
            }
            DocumentType.ATTEST_RESID -> {
                attachmentFile?.itemByte = dataBytes
                attachmentFile?.contentLength = sizeBytes
            }
            DocumentType.TRAD_ACTE_NAISS -> {
                translatedBirthFile?.itemByte = dataBytes
                translatedBirthFile?.contentLength = sizeBytes
            }
            else -> {}
        }
    }

    /**
     * Copies the picked file's bytes unchanged into the slot's itemByte. contentLength comes from
     * fileSize on the content resolver, not from the number of bytes read, and keeps its old value
     * when fileSize returns null. A null uri, or a null stream from the resolver, changes nothing.
     */
    fun storeDocument(uri: Uri?, documentType: DocumentType) {
        val input = if (uri != null) hostActivity().contentResolver.openInputStream(uri) else null
        val sizeKo = if (uri != null) fileSize(hostActivity().contentResolver, uri) else null
        if (input != null) {
            // Reuses the stream if it is already buffered. use closes it once the branch finishes,
            // even when readBytes throws.
            val buffered = input as? BufferedInputStream ?: BufferedInputStream(input)

            buffered.use {
                // Bytes are read only inside a matching branch, so for an unknown type the stream
                // is closed unread.
                when (documentType) {
                    DocumentType.PHOTO_IDENTITE -> {
                        photoFile?.itemByte = buffered.readBytes()
                        if (sizeKo != null) {
                            photoFile?.contentLength = sizeKo
                        }
                    }
                    DocumentType.ACTE_NAISSANCE_FILS -> {
                        birthFile?.itemByte = buffered.readBytes()
                        if (sizeKo != null) {
                            birthFile?.contentLength = sizeKo
                        }
                    }
                    DocumentType.Carte_residence -> {
                        cardFile?.itemByte = buffered.readBytes()
                        if (sizeKo != null) {
                            cardFile?.contentLength = sizeKo
                        }
                    }
                    DocumentType.Decision_mj -> {
                        decisionFile?.itemByte = buffered.readBytes()
                        if (sizeKo != null) {
                            decisionFile?.contentLength = sizeKo
                        }
                    }
                    DocumentType.ATTEST_RESID -> {
                        attachmentFile?.itemByte = buffered.readBytes()
                        if (sizeKo != null) {
                            attachmentFile?.contentLength = sizeKo
                        }
                    }
                    DocumentType.TRAD_ACTE_NAISS -> {
                        translatedBirthFile?.itemByte = buffered.readBytes()
                        if (sizeKo != null) {
                            translatedBirthFile?.contentLength = sizeKo
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Blank text, such as "   ", counts as empty. The error is set or cleared on the layout, so a
     * later valid pass removes an earlier message.
     */
    fun validateNotEmpty(value: String, errorLayout: TextInputLayout): Boolean {
        return if (value.trim().length == 0) {
            errorLayout.error = context?.getString(R.string.required)
            false
        } else {
            errorLayout.error = null
            true
        }
    }

    /**
     * Returns true only when every check passes, and has side effects either way. Failing checks
     * paint status texts red with a message, and success repopulates the host's piece lists. Needs
     * the views bound and a NationaliteStepperActivity host.
     */
    fun validateAll(): Boolean {
        var isOk = true
        val birth = birthEdit.text.toString()
        // isOk is still true here, so this call always runs. The next two lines put the validation
        // call first so it is not short-circuited, and every required input shows its own error in
        // one pass.
        isOk = isOk && validateNotEmpty(birth, birthLayout)
        val decision = decisionEdit.text.toString()
        isOk = validateNotEmpty(decision, decisionLayout) && isOk
        val card = cardEdit.text.toString()
        isOk = validateNotEmpty(card, cardLayout) && isOk
        val activity = hostActivity() as NationaliteStepperActivity

        // A holder created by a tap but never filled has a null itemByte and is reported as a
        // missing file. The limit 5242880 is 5 × 1024 × 1024. It is compared with whatever
        // contentLength the store methods left: the PNG size for images, the fileSize value for
        // raw documents.
        if (photoFile != null && photoFile!!.itemByte != null) {

            if (photoFile?.getContentLength()!! <= 5242880) {
                // A passing slot only gets its color reset; its text keeps whatever was last
                // written to it.
                ViewUtils2.setTextColor(this, R.color.black, photoText)
            } else {
                ViewUtils2.setTextColor(this, R.color.red, photoText)
                photoText.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                isOk = false
            }
        } else {
            ViewUtils2.setTextColor(this, R.color.red, photoText)
            photoText.setText(getString(R.string.requiredfile))
            isOk = false
        }

        if (birthFile != null && birthFile!!.itemByte != null) {

            if (birthFile?.getContentLength()!! <= 5242880) {
                ViewUtils2.setTextColor(this, R.color.black, birthText)
            } else {
                ViewUtils2.setTextColor(this, R.color.red, birthText)
                birthText.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                isOk = false
            }
        } else {
            ViewUtils2.setTextColor(this, R.color.red, birthText)
            birthText.setText(getString(R.string.requiredfile))
            isOk = false
        }

        if (cardFile != null && cardFile!!.itemByte != null) {

            if (cardFile?.getContentLength()!! <= 5242880) {
                ViewUtils2.setTextColor(this, R.color.black, cardText)
            } else {
                ViewUtils2.setTextColor(this, R.color.red, cardText)
                cardText.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                isOk = false
            }
        } else {
            ViewUtils2.setTextColor(this, R.color.red, cardText)
            cardText.setText(getString(R.string.requiredfile))
            isOk = false
        }

        if (decisionFile != null && decisionFile!!.itemByte != null) {

            if (decisionFile?.getContentLength()!! <= 5242880) {
                ViewUtils2.setTextColor(this, R.color.black, decisionText)
            } else {
                ViewUtils2.setTextColor(this, R.color.red, decisionText)
                decisionText.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                isOk = false
            }
        } else {
            ViewUtils2.setTextColor(this, R.color.red, decisionText)
            decisionText.setText(getString(R.string.requiredfile))
            isOk = false
        }

        // Optional slots are size-checked only when a holder exists; unlike the required slots,
        // they do not look at itemByte here.
        if (translatedBirthFile != null) {
            if (translatedBirthFile!!.getContentLength() <= 5242880) {
                ViewUtils2.setTextColor(this, R.color.black, translatedBirthText)
            } else {
                ViewUtils2.setTextColor(this, R.color.red, translatedBirthText)
                translatedBirthText.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                isOk = false
            }
        }

        if (attachmentFile != null) {
            if (attachmentFile!!.getContentLength() <= 5242880) {
                ViewUtils2.setTextColor(this, R.color.black, attachmentText)
            } else {
                ViewUtils2.setTextColor(this, R.color.red, attachmentText)
                attachmentText.setText(getString(R.string.document_size_is_bigger_than_3Mo))
                isOk = false
            }
        }

        // Packaging runs only after every check passes, so a failed attempt leaves the host's
        // previous lists as they were.
        if (isOk) {
            (hostActivity() as NationaliteStepperActivity).pieces.clear()
            val pieces = activity.jsonPieces
            pieces.clear()

            if (photoFile != null) {

                val fileName = photoFile!!.getFileName()
                // The MIME type is looked up from the file name's extension. MimeTypeMap returns
                // null when it has no mapping, and that null is stored as is.
                val extension = fileExtension(fileName!!)
                val typeContenu = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
                photoFile!!.setTypeContenu(typeContenu)
                // The photo is the only piece sent with an empty reference; the others take the
                // trimmed text of their input.
                photoFile!!.setReference("")
                // Base64.DEFAULT inserts line breaks into the encoded text. setFile stores that
                // text alongside the raw itemByte, which stays on the holder.
                photoFile!!.setFile(Base64.encodeToString(photoFile!!.getItemByte(), Base64.DEFAULT))
                // The holder object goes into pieces, and its CaseFormatter JSON, parsed back into
                // a JSONObject, goes into jsonPieces. Both lists therefore share one order: photo,
                // birth, card, decision, translated birth, attachment.
                activity.pieces.add(photoFile!!);
                val json = CaseFormatter().toJson(photoFile!!)
                pieces.add(JSONObject(json))
            }

            if (birthFile != null) {

                val fileName = birthFile!!.getFileName()
                val extension = fileExtension(fileName!!)
                val typeContenu = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
                birthFile!!.setTypeContenu(typeContenu)
                birthFile!!.setReference(birthEdit.text.toString().trim())
                birthFile!!.setFile(Base64.encodeToString(birthFile!!.getItemByte(), Base64.DEFAULT))
                activity.pieces.add(birthFile!!);
                val json = CaseFormatter().toJson(birthFile!!)
                pieces.add(JSONObject(json))
            }

            if (cardFile != null) {

                val fileName = cardFile!!.getFileName()
                val extension = fileExtension(fileName!!)
                val typeContenu = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
                cardFile!!.setTypeContenu(typeContenu)
                cardFile!!.setReference(cardEdit.text.toString().trim())
                cardFile!!.setFile(Base64.encodeToString(cardFile!!.getItemByte(), Base64.DEFAULT))
                activity.pieces.add(cardFile!!);
                val json = CaseFormatter().toJson(cardFile!!)
                pieces.add(JSONObject(json))
            }

            if (decisionFile != null) {

                val fileName = decisionFile!!.getFileName()
                val extension = fileExtension(fileName!!)
                val typeContenu = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
                decisionFile!!.setTypeContenu(typeContenu)
                decisionFile!!.setReference(decisionEdit.text.toString().trim())
                decisionFile!!.setFile(Base64.encodeToString(decisionFile!!.getItemByte(), Base64.DEFAULT))
                activity.pieces.add(decisionFile!!);
                val json = CaseFormatter().toJson(decisionFile!!)
                pieces.add(JSONObject(json))
            }

            // This slot is packaged only when it holds bytes and a file name, so a holder that was
            // created but never filled adds nothing.
            if (translatedBirthFile != null && translatedBirthFile!!.itemByte != null && translatedBirthFile!!.getFileName() != null) {

                val fileName = translatedBirthFile!!.getFileName()
                val extension = fileExtension(fileName!!)
                val typeContenu = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
                translatedBirthFile!!.setTypeContenu(typeContenu)
                translatedBirthFile!!.setReference(translatedBirthEdit.text.toString().trim())
                translatedBirthFile!!.setFile(Base64.encodeToString(translatedBirthFile!!.getItemByte(), Base64.DEFAULT))
                activity.pieces.add(translatedBirthFile!!);
                val json = CaseFormatter().toJson(translatedBirthFile!!)
                pieces.add(JSONObject(json))
            }

            if (attachmentFile != null) {

                val fileName = attachmentFile!!.getFileName()
                val extension = fileExtension(fileName!!)
                val typeContenu = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
                attachmentFile!!.setTypeContenu(typeContenu)
                attachmentFile!!.setReference(attachmentEdit.text.toString().trim())
                attachmentFile!!.setFile(Base64.encodeToString(attachmentFile!!.getItemByte(), Base64.DEFAULT))
                activity.pieces.add(attachmentFile!!);
                val json = CaseFormatter().toJson(attachmentFile!!)
                pieces.add(JSONObject(json))
            }
        }
        return isOk
    }

    companion object {
        /**
         * Returns the text after the last dot, or "" when there is no dot. For example,
         * "scan.v2.pdf" gives "pdf" and "photo" gives "". "archive." also gives "", because split
         * keeps the empty trailing part. Letter case is kept as written.
         */
        fun fileExtension(filename: String): String {
            val tab = filename.split(".")
            return if (tab.size >= 2) tab[tab.size - 1] else ""
        }

        @JvmStatic
        fun decodeScaledBitmap(context: Context, uri: Uri?): Bitmap? {
            var input: InputStream? = if (uri != null) context.contentResolver.openInputStream(uri) else null

            // Decode bounds only, then decode bitmap attempting to scale it
            val boundsOpts = BitmapFactory.Options()
            boundsOpts.inJustDecodeBounds = true
            // use closes the first stream. With inJustDecodeBounds set, no pixels are allocated
            // and only outWidth and outHeight are filled; both are set to -1 when the header
            // cannot be read.
            input?.use { BitmapFactory.decodeStream(it, null, boundsOpts) }
            var width = boundsOpts.outWidth
            var height = boundsOpts.outHeight
            // For example, 4000×3000 halves to 2000×1500 (scaler 2), 1000×750 (4), then 500×375
            // (8); the next width, 250, stops the loop, so the image decodes near 500×375. A
            // 600×400 image, or a failed bounds read of -1, stops at once with scaler 1.
            var scaler = 1
            // Double the sample size while both halved sides stay at least 350 px
            while (true) {
                width /= 2
                if (width < 350) break
                height /= 2
                if (height < 350) break
                scaler *= 2
            }
            // Reopened because the bounds pass read and closed the first stream; a provider
            // returning null here makes the method return null.
            input = if (uri != null) context.contentResolver.openInputStream(uri) else null
            val bitmapOpts = BitmapFactory.Options()
            // With a sample size of 8, the decoder keeps one pixel in 8 along each side, cutting
            // memory use about 64 times.
            bitmapOpts.inSampleSize = scaler
            return input?.use { BitmapFactory.decodeStream(it, null, bitmapOpts) }
        }

        /**
         * Launches the given picker for any image type or a PDF. The button handlers create the
         * slot's holder before calling this, because the store methods silently skip a null
         * holder.
         */
        fun openFilePicker(subject: UploadDocumentsFragment, filePicker: FilePicker<Array<String>>) {
            val mimeType = arrayOf("image/*", "application/pdf")
            filePicker.launch(mimeType)
        }
    }
}
