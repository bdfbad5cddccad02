/*
 * A fragment in the nationality-request stepper where the user picks the front and back of an
 * identity card and an identity photo. Each pick reaches CniPieceCallback through an
 * activity-result launcher, and the bytes end up in one of three PieceIdentificationDemande
 * holders. Three helpers produce those bytes: a raw stream copy, a PNG of a given bitmap, or a
 * downscaled PNG that also becomes the thumbnail. onViewReady reads the nationality type from the
 * host activity. For the MTCIN types it also asks the shared MtcinClient for document types before
 * the buttons are used.
 */
package libr

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landetix.service.R
import com.landetix.service.demandeNationalite.NationaliteStepperActivity
import com.landetix.service.demandeNationalite.PieceIdentificationDemande
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream

class CniUploadFragment : BaseFragment() {

    lateinit var btnUploadCRec: Button
    lateinit var btnUploadCVrs: Button
    lateinit var btnUploadImg: Button

    /**
     * Set only in onViewReady, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var typeNation: String
    lateinit var recLabel: TextView
    lateinit var cverLabel: TextView
    lateinit var photoLabel: TextView

    lateinit var cinEditText: TextInputEditText
    lateinit var cinInputLayout: TextInputLayout

    @JvmField var stepperActivity: NationaliteStepperActivity? = null


    /**
     * Any holder left null makes every setter call on it a no-op, so the picked bytes for that
     * slot are dropped.
     */
    @JvmField var demandeRecto: PieceIdentificationDemande? = null
    @JvmField var demandeVerso: PieceIdentificationDemande? = null
    @JvmField var demandePhoto: PieceIdentificationDemande? = null


    /**
     * Launchers are registered as properties because registerForActivityResult must run before the
     * fragment is created. The picked document goes to the callback of its slot (1 recto, 2 verso,
     * 0 photo), which names the file, stores it (raw for a PDF, as an image otherwise) and shows
     * its name; a cancelled pick (null uri) changes nothing.
     */
    @JvmField val rectoProvider =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            CniPieceCallback(this, 1).onActivityResult(uri)
        }

    @JvmField val versoProvider =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            CniPieceCallback(this, 2).onActivityResult(uri)
        }

    @JvmField val photoProvider =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            CniPieceCallback(this, 0).onActivityResult(uri)
        }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_demande_nationalite_upload_cni, container, false
        )
        this.btnUploadCRec = root.findViewById(R.id.btn_up_crect)
        this.btnUploadCVrs = root.findViewById(R.id.btn_up_cver)
        this.btnUploadImg = root.findViewById(R.id.btn_up_photo)
        this.recLabel = root.findViewById(R.id.txt_crec)
        this.cverLabel = root.findViewById(R.id.txt_cver)
        this.photoLabel = root.findViewById(R.id.txt_photo)
        this.cinEditText = root.findViewById(R.id.cvers)
        this.cinInputLayout = root.findViewById(R.id.input_layout_cin)
        // The listener indices (verso 0, recto 1, photo 2) are their own numbering, separate from
        // the slot numbers the launchers give CniPieceCallback.
        this.btnUploadCVrs.setOnClickListener(
            PickerClickListener(
                this,
                0
            )
        )
        this.btnUploadCRec.setOnClickListener(
            PickerClickListener(
                this,
                1
            )
        )
        this.btnUploadImg.setOnClickListener(
            PickerClickListener(
                this,
                2
            )
        )
        return root
    }

    override fun onViewReady(view: View) {
        val livraison = arguments?.let { it.get("MODE_LIVRAISON") as EnumTypeModeLivraison }
        // A hard cast, so hosting this fragment in another activity throws here, before the safe
        // casts below.
        val nationaliteActivity = activity as NationaliteStepperActivity
        this.typeNation = nationaliteActivity.getTypeNationalite()
        // Other nationality types only record the host activity and skip the document-type fetch.
        if (this.typeNation != "MTCINMANU" &&
            this.typeNation != "MTCINAUTO"
        ) {
            stepperActivity = requireActivity() as? NationaliteStepperActivity
            return
        }
        val ctx = requireContext()
        // The client is created lazily once and then shared through its static instance by later
        // views.
        if (MtcinClient.instance == null) {
            MtcinClient.instance = MtcinClient(ctx)
        }
        // The reply tags the upload buttons with their document types (CniPieceCallback.accept).
        MtcinClient.instance!!.fetch(
            "MTCIN",
            CniPieceCallback(this, 0),
            { _ -> }
        )
        stepperActivity = requireActivity() as? NationaliteStepperActivity
    }

    /**
     * Decodes in two passes: bounds only first, then the real decode with a power-of-two sample
     * size. Returns null for a null uri or an unreadable stream.
     */
    fun decodeScaledBitmap(context: Context, uri: Uri?): Bitmap? {
        val boundsOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        uri?.let { context.contentResolver.openInputStream(it) }?.use {
            BitmapFactory.decodeStream(it, null, boundsOpts)
        }
        // Double the sample size while both halved dimensions stay at least 350 px
        var sampleFactor = 1
        var w = boundsOpts.outWidth
        var h = boundsOpts.outHeight
        // Example: 4000x3000 gives 2000x1500 (2), 1000x750 (4), 500x375 (8), then stops because
        // 250 < 350, so the decode is about 500x375. If the bounds can't be read, the loop never
        // runs and the factor stays 1.
        while ((w / 2) >= 350 && (h / 2) >= 350) {
            w /= 2
            h /= 2
            sampleFactor *= 2
        }
        val processed = BitmapFactory.Options().apply { inSampleSize = sampleFactor }
        return uri?.let { context.contentResolver.openInputStream(it) }?.use {
            BitmapFactory.decodeStream(it, null, processed)
        }
    }

    /**
     * Copies the picked file unchanged and stores the provider-reported size as the content
     * length. A null uri or a stream that can't be opened stores nothing.
     */
    fun applyStreamUpload(uri: Uri?, type: DocumentType) {
        val rawStream = uri?.let { requireActivity().contentResolver.openInputStream(it) }
        val fileSize = uri?.let { requireActivity().contentResolver.fileSize(it) }
        rawStream?.let { stream ->
            val buffered = if (stream is BufferedInputStream) stream else BufferedInputStream(stream)
            // use closes the stream even for types outside the three handled slots.
            buffered.use { input ->
                when (type) {
                    DocumentType.CIN_RECTO -> {
                        demandeRecto?.setItemByte(input.readBytes())
                        // Needs fileSize non-null whenever a stream opened, otherwise !! throws
                        // after the bytes are already set.
                        demandeRecto?.setContentLength(fileSize!!)
                    }

                    DocumentType.CIN_VERSO -> {
                        demandeVerso?.setItemByte(input.readBytes())
                        demandeVerso?.setContentLength(fileSize!!)
                    }

                    DocumentType.PHOTO_IDENTITE -> {
                        demandePhoto?.setItemByte(input.readBytes())
                        demandePhoto?.setContentLength(fileSize!!)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. The stored length is the byte count
     * of the encoded output.
     */
    fun applyBitmapBytes(bitmap: Bitmap, type: DocumentType) {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val bytes = out.toByteArray()
        val size = out.size().toLong()
        when (type) {
            DocumentType.CIN_RECTO -> {
                demandeRecto?.setItemByte(bytes)
                demandeRecto?.setContentLength(size)
            }

            DocumentType.CIN_VERSO -> {
                demandeVerso?.setItemByte(bytes)
                demandeVerso?.setContentLength(size)
            }

            DocumentType.PHOTO_IDENTITE -> {
                demandePhoto?.setItemByte(bytes)
                demandePhoto?.setContentLength(size)
            }
            else -> {}
        }
    }

    /**
     * Unlike the other two helpers, this also sets the scaled bitmap as the slot's thumbnail. A
     * failed or null decode leaves all three holders untouched.
     */
    fun applyPhotoUri(uri: Uri?, type: DocumentType) {
        val scaledBitmap = uri?.let { decodeScaledBitmap(requireContext(), it) }
        val out = ByteArrayOutputStream()
        scaledBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
        val bytes = out.toByteArray()
        val size = out.size().toLong()
        if (scaledBitmap != null && bytes != null) {
            when (type) {
                DocumentType.CIN_RECTO -> {
                    demandeRecto?.setThumbnailBitmap(scaledBitmap)
                    demandeRecto?.setItemByte(bytes)
                    demandeRecto?.setContentLength(size)
                }

                DocumentType.CIN_VERSO -> {
                    demandeVerso?.setThumbnailBitmap(scaledBitmap)
                    demandeVerso?.setItemByte(bytes)
                    demandeVerso?.setContentLength(size)
                }

                DocumentType.PHOTO_IDENTITE -> {
                    demandePhoto?.setThumbnailBitmap(scaledBitmap)
                    demandePhoto?.setItemByte(bytes)
                    demandePhoto?.setContentLength(size)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Returns the last piece when the split yields at least two parts, and an empty string
         * otherwise.
         */
        @JvmStatic
        fun fileExtension(filename: String): String {
            val parts = StringUtils.split(filename, arrayOf("."))
            return if (parts.size >= 2) parts[parts.size - 1] else ""
        }
    }
}
