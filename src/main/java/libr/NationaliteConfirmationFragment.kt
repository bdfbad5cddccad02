/*
 * Shows the last step of a nationality request so the user can review it before sending.
 * onCreateView binds every view, reads the delivery mode and the filiation type from the
 * arguments, and writes the delivery type into the request held by NationaliteStepperActivity.
 * Each onResume then resets the edit-button targets, hides every document thumbnail and shows
 * again only those whose piece types exist for the current filiation. It ends by calling bindData,
 * which copies applicant data, address data and, for FMM, parent data into the text views.
 * zoomFromThumb animates a bitmap from a thumbnail to full size and back, and currentAnimator is
 * shared so each new animation cancels the one still running. onCreateView must run before the
 * other methods, because they all read the lateinit fields it sets.
 */
package libr

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.landetix.service.R
import com.landetix.service.demandeNationalite.NationaliteStepperActivity

/**
 * Confirmation step of the nationality request: it shows what NationaliteStepperActivity collected
 * and refills every view in onResume. The arguments must carry MODE_LIVRAISON and TYPE_NATIONALITE.
 */
class NationaliteConfirmationFragment : BaseFragment() {

    // ==== Change info buttons ====
    lateinit var changeInfoPButton: ImageButton
    /**
     * Only gets a click target in onResume when the filiation is FMM, where it passes step index
     * 1; for every other filiation this class sets no listener on it.
     */
    lateinit var changeInfoFButton: ImageButton
    /**
     * Gets a click target on every onResume, but the index it passes depends on the filiation: 2
     * for FMM, 3 for FPM and 4 for any other value.
     */
    lateinit var changeDocsButton: ImageButton

    /**
     * Wraps txtCommuneResidence; bindData shows it only when communeResidenceLabel is non-null,
     * not blank and not the literal text null.
     */
    lateinit var layoutResidence: LinearLayout

    /**
     * Bound in onCreateView; this class sets no listener on it and never reads its checked state.
     */
    lateinit var confirmCheckBox: CheckBox

    // ==== Infos clients ! ====
    lateinit var txtNomPereAr: TextView
    lateinit var txtNomMereAr: TextView
    lateinit var txtNomPereFr: TextView
    lateinit var txtNomMereFr: TextView

    /**
     * With layoutMa, shows addrsseAuMarocAr; the row is hidden when that value is null or empty,
     * and text made only of spaces still shows.
     */
    lateinit var txtAdresseMa: TextView
    lateinit var txtAdresseAr: TextView

    /**
     * French counterpart of txtAdresseMa, driven by addrsseAuMarocFr and layoutMaFr; the two rows
     * are checked separately, so either can show without the other.
     */
    lateinit var txtAdresseMaFr: TextView
    lateinit var txtAdresseFr: TextView
    /**
     * Written from the first infoParent entry, and only when the filiation is FMM and infoParent
     * is non-null.
     */
    lateinit var txtAdressePar: TextView
    lateinit var txtAdressePfr: TextView

    lateinit var txtNomFr: TextView
    lateinit var txtPrenomFr: TextView
    lateinit var txtNomAr: TextView
    lateinit var txtPrenomAr: TextView

    /**
     * This Par/Pfr group is only written by bindData in the FMM branch; in every other case the
     * views keep whatever text they already held.
     */
    lateinit var txtNomPar: TextView
    lateinit var txtPrenomPar: TextView
    lateinit var txtNomPfr: TextView
    lateinit var txtPrenomPfr: TextView
    lateinit var txtNomPerePar: TextView
    lateinit var txtNomMerePar: TextView
    lateinit var txtNomPerePfr: TextView
    lateinit var txtNomMerePfr: TextView

    /**
     * Set only in the NADMJ filiation, from nationaliteMereLabel with ة appended.
     */
    lateinit var txtNationalityMere: TextView
    /**
     * Set in NADMJ from nationalitePereLabel, while txtNationalityPere below is set in FMM from
     * nationalitePereCode; the two are separate views filled from different fields.
     */
    lateinit var txtNationalityFather: TextView
    lateinit var txtNationalityPere: TextView

    // conjoint FR AR
    lateinit var txtNomConjointAr: TextView
    /**
     * Both spouse names come from the first infoParent entry and are written only for FMM.
     */
    lateinit var txtNomConjointFr: TextView

    lateinit var txtLieuNaissancePar: TextView
    lateinit var txtLieuNaissancePfr: TextView

    /**
     * Shows the applicant's dateNaissance as formatted by ColorBlender.formatDate;
     * txtDateNaissanceP shows the parent's date and is written only for FMM.
     */
    lateinit var txtDateNaissance: TextView
    lateinit var txtDateNaissanceP: TextView

    lateinit var txtProfession: TextView
    /**
     * Filled from the activity's sexeLabel, not from a field of infoDemandeur; txtEtatCivil
     * likewise takes situationFamilialeLabel from the activity.
     */
    lateinit var txtGender: TextView
    lateinit var txtTel: TextView
    lateinit var txtMail: TextView
    lateinit var txtEtatCivil: TextView

    lateinit var txtCommuneResidence: TextView
    lateinit var txtPaysResidence: TextView

    /**
     * Hidden when communeNaissanceLabel is empty or the literal text null; txtCommuneNaissance is
     * written only when this layout is shown.
     */
    lateinit var layoutNaissance: LinearLayout
    lateinit var txtCommuneNaissance: TextView
    lateinit var txtPaysNaissance: TextView

    /**
     * Made visible together with linearParent only in the FMM branch of bindData; for other
     * filiations this class leaves their visibility as it was.
     */
    lateinit var cardViewParents: CardView
    lateinit var linearParent: LinearLayout

    lateinit var layoutMa: LinearLayout
    lateinit var layoutMaFr: LinearLayout
    /**
     * Shown only in the NADMJ branch, as is layoutNatiopere; other filiations keep whatever
     * visibility they already had.
     */
    lateinit var layoutNatiomere: LinearLayout
    lateinit var layoutNatiopere: LinearLayout

    /**
     * This layout and layoutLieuNaissanceFr both follow lieuNaissance alone: when it is set both
     * rows show, even if lieuNaissanceFR is empty.
     */
    lateinit var layoutLieuNaiss: LinearLayout
    lateinit var txtLieuNaiss: TextView
    // demandeur //
    lateinit var layoutLieuNaissanceFr: LinearLayout
    lateinit var txtLieuNaissanceFr: TextView

    /**
     * Hidden unless infoDemandeur.profession is non-null with non-empty text.
     */
    lateinit var layoutProfession: LinearLayout
    // thumb
    lateinit var thumbParentPc2: ImageButton
// ---- THUMBS
    lateinit var frameLayoutThumb: FrameLayout
    /**
     * Every thumbnail is hidden at the start of each onResume and shown again only for a matching
     * piece type. thumbAdp is used only in FPM, for ADP, and thumbAdm only in FMM, for ADM.
     */
    lateinit var thumbAdp: ImageButton
    lateinit var thumbAdm: ImageButton
    lateinit var thumbActeNaisTrad: ImageButton
    lateinit var thumbAttestRes: ImageButton
    lateinit var thumbCr: ImageButton
    lateinit var thumbDmj: ImageButton
    /**
     * Shared slot for the main identity piece: CINMR or CIANM in FMM, ANP or CINPR in FPM, and
     * CINR in both MTCIN filiations.
     */
    lateinit var thumbParPiece: ImageButton
    /**
     * Shown for a PHOTO piece in every filiation that onResume handles.
     */
    lateinit var thumbPhoto: ImageButton
    lateinit var thumbActeMarriage: ImageButton
    lateinit var thumbActeNaissance: ImageButton

    /**
     * Host activity, cast in onCreateView. Its demande, pieces and label fields are the only data
     * source for this screen, and demande is also written to from here.
     */
    lateinit var stepperActivity: NationaliteStepperActivity
    // for zoom
    private lateinit var expandedImageView: ImageView
    /**
     * Holds the zoom-in or zoom-out set that is running, or null. Starting either one cancels it
     * first, and both kinds of listener set it back to null on end or cancel.
     */
    var currentAnimator: AnimatorSet? = null
    /**
     * Length in milliseconds of both zoom directions; it stays 0 until onCreateView reads the
     * platform short animation time.
     */
    var shortAnimDuration: Int = 0

    /**
     * Both values are read from arguments in onCreateView, then used in onResume and bindData. They
     * must be set before the first start.
     */
    lateinit var deliveryMode: EnumTypeModeLivraison
    /**
     * Compared against NADMJ, FMM, FPM, MTCINAUTO and MTCINMANU. Any other value shows no document
     * thumbnails and points the docs button at index 4.
     */
    lateinit var filiation: String


    /**
     * Inflates the confirmation layout, binds every lateinit view, then reads both arguments and
     * writes the delivery type into the shared request. Every lateinit field used later is set
     * here, so onResume, bindData and zoomFromThumb depend on this having run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        val view = inflater.inflate(R.layout.fragment_demande_nationalite_confirmation, container,
            false)
       /// thumbs
        thumbAttestRes = view.findViewById(R.id.resid)
        thumbActeNaisTrad = view.findViewById(R.id.anTrad)
        thumbDmj = view.findViewById(R.id.dmjid)
        thumbCr = view.findViewById(R.id.crid)
        thumbParPiece = view.findViewById(R.id.parPiece)
        thumbParentPc2 = view.findViewById(R.id.cVer)
        thumbPhoto = view.findViewById(R.id.photoId)
        thumbActeMarriage = view.findViewById(R.id.acteMarriage)
        thumbActeNaissance = view.findViewById(R.id.An)
        thumbAdm = view.findViewById(R.id.ADM)
        thumbAdp = view.findViewById(R.id.ADP)
         // for image zoom
        expandedImageView = view.findViewById(R.id.expanded_image)
        frameLayoutThumb = view.findViewById(R.id.container1)

        layoutProfession = view.findViewById(R.id.layoutProfession)
        layoutMa = view.findViewById(R.id.layoutMA)
        layoutMaFr = view.findViewById(R.id.layoutMA_fr)
        layoutLieuNaiss = view.findViewById(R.id.layoutLieuNaissance)
        layoutLieuNaissanceFr = view.findViewById(R.id.layoutLieuNaissanceF)
        layoutNatiomere = view.findViewById(R.id.layoutnaissmere)
        layoutNatiopere = view.findViewById(R.id.layoutnaisspere)

        txtNomAr = view.findViewById(R.id.txt_nomAR)
        txtPrenomAr = view.findViewById(R.id.txt_prenomAR)
        txtNomFr = view.findViewById(R.id.txt_nomFR)
        txtPrenomFr = view.findViewById(R.id.txt_prenomFR)
        txtNomPereAr = view.findViewById(R.id.txt_nom_complet_pereAR)
        txtNomMereAr = view.findViewById(R.id.txt_nom_complet_mereP)
        txtNomPereFr = view.findViewById(R.id.txt_nom_complet_pereFR)
        txtNomMereFr = view.findViewById(R.id.txt_nom_complet_mereFr)
        txtAdresseAr = view.findViewById(R.id.txt_adresseP)
        txtDateNaissance = view.findViewById(R.id.txt_date_naissanceF)
        txtNationalityMere = view.findViewById(R.id.txt_nat_merePaR)
        txtNationalityFather = view.findViewById(R.id.txt_nom_NATIO_pereAR)

        txtCommuneResidence = view.findViewById(R.id.txt_communeResidenceF)
        txtPaysResidence = view.findViewById(R.id.txt_paysResidenceF)

         txtCommuneNaissance = view.findViewById(R.id.txt_communeNaissanceF)
         txtPaysNaissance = view.findViewById(R.id.pays_naissance)

        cardViewParents = view.findViewById(R.id.cardView_parents)
        linearParent = view.findViewById(R.id.linearParent)
        txtNomPar = view.findViewById(R.id.txt_nomPar)
        txtPrenomPar = view.findViewById(R.id.txt_prenomPar)
        txtNomPfr = view.findViewById(R.id.txt_nomPfr)
        txtPrenomPfr = view.findViewById(R.id.txt_prenomPfr)

        txtLieuNaissancePar = view.findViewById(R.id.lieu_naissancePar)
        txtLieuNaissancePfr = view.findViewById(R.id.lieu_naissancePfr)
        txtDateNaissanceP = view.findViewById(R.id.txt_date_naissanceP)

        txtNomPerePar = view.findViewById(R.id.txt_nom_complet_perePAR)
        txtNomMerePar = view.findViewById(R.id.txt_nom_complet_merePaR)

        txtNomPerePfr = view.findViewById(R.id.txt_nom_complet_perePFR)
        txtNomMerePfr = view.findViewById(R.id.txt_nom_complet_merePfr)

        txtNationalityPere = view.findViewById(R.id.txt_nationaliteP)
        txtAdressePar = view.findViewById(R.id.adresseP)
        txtAdressePfr = view.findViewById(R.id.adressePfr)

        txtNomConjointAr = view.findViewById(R.id.txt_nomConjointAr)
        txtNomConjointFr = view.findViewById(R.id.txt_nomConjointFr)

        // Change infos buttons
        changeInfoPButton = view.findViewById(R.id.btn_change_info_personnelP)
        changeInfoFButton = view.findViewById(R.id.btn_change_info_personnelF)
        changeDocsButton = view.findViewById(R.id.btn_change_info_personnelPJ)

        txtProfession = view.findViewById(R.id.txt_profession)
        txtGender = view.findViewById(R.id.txt_sexe)
        txtEtatCivil = view.findViewById(R.id.txt_etatCivil)
        txtTel = view.findViewById(R.id.txt_tel)
        txtMail = view.findViewById(R.id.txt_adresseMail)

        txtAdresseFr = view.findViewById(R.id.txt_adresseFR)

        layoutNaissance = view.findViewById(R.id.layoutNaissance)
        layoutResidence = view.findViewById(R.id.layoutResidence)

       confirmCheckBox = view.findViewById(R.id.checkbox_confirm)

        txtAdresseMa = view.findViewById(R.id.txt_adresseMA)
        txtAdresseMaFr = view.findViewById(R.id.txt_adresseMA_Fr)
        txtLieuNaiss = view.findViewById(R.id.txt_lieuNaiss)
        txtLieuNaissanceFr = view.findViewById(R.id.txt_lieuNaissF)

        // This cast throws if the fragment is hosted by any other activity; every read and write
        // of request data below and in bindData goes through this reference.
        stepperActivity = activity as NationaliteStepperActivity
        // get delivery mode type and nationality type from the arguments
        arguments?.let {
            // The arguments are required: with a null bundle neither let block runs, and the read
            // of deliveryMode below throws UninitializedPropertyAccessException. The value stored
            // under MODE_LIVRAISON must be an EnumTypeModeLivraison, or the cast throws.
            deliveryMode = it["MODE_LIVRAISON"] as EnumTypeModeLivraison
        }
        arguments?.let {
            // The value under TYPE_NATIONALITE must be a String; it selects the per-filiation
            // branches in onResume and bindData.
            filiation = it["TYPE_NATIONALITE"] as String
        }

        // SP maps to typeDelivrance SP, and every other mode maps to EE; idJuridictionReception is
        // cleared in both cases. onResume repeats this same write, so the request is reset to
        // these values each time the step is shown.
        if (deliveryMode == EnumTypeModeLivraison.SP) {
            stepperActivity.demande.idJuridictionReception = ""
            stepperActivity.demande.typeDelivrance = "SP"
        } else {
            stepperActivity.demande.idJuridictionReception = ""
            stepperActivity.demande.typeDelivrance = "EE"
        }

        // determine short duration
        shortAnimDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        return view
    }

    /**
     * Animates the given bitmap from the thumbnail's on-screen rectangle until it fills
     * frameLayoutThumb, then sets a click handler on the expanded view that animates it back. The
     * imageResId parameter is the bitmap itself. The start bounds are computed once per call and
     * captured by that handler, so zooming out returns to the rectangle measured at zoom-in time.
     */
    fun zoomFromThumb(thumbView: View, imageResId: Bitmap) {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        currentAnimator?.cancel()

        // The bitmap can be set before measuring, because the bounds come only from the thumbnail
        // and the container, not from the expanded view.
        getExpandedImageView().setImageBitmap(imageResId)

        // Calculate the starting and ending bounds for the zoomed-in image.
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the bounds,
        // since that's the origin for the positioning animation properties (X, Y).
        thumbView.getGlobalVisibleRect(startBounds)
        frameLayoutThumb
            .getGlobalVisibleRect(finalBounds, globalOffset)
        // Offsetting both rects by the container's global origin makes them relative to the
        // container. For example, a thumbnail at global (120, 500) in a container whose origin is
        // (0, 200) starts at (120, 300).
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        val startBoundsFloat = RectF(startBounds)
        val finalBoundsFloat = RectF(finalBounds)

        // Adjust the start bounds to be the same aspect ratio as the final
        // bounds using the "center crop" technique. This prevents undesirable
        // stretching during the animation. Also calculate the start scaling
        // factor (the end scaling factor is always 1.0).
        val startScale: Float
        // Example: a thumbnail of 100 by 100 and a container of 400 by 800. The final ratio 0.5 is
        // not above the start ratio 1.0, so the vertical branch runs: startScale = 100 / 400 =
        // 0.25, startHeight = 0.25 * 800 = 200 and deltaHeight = 50. Top moves up 50 and bottom
        // down 50, giving a 100 by 200 start rect with the container's 1:2 shape.
        if ((finalBoundsFloat.width() / finalBoundsFloat.height()
                    > startBoundsFloat.width() / startBoundsFloat.height())
        ) {
            // Extend start bounds horizontally
            startScale = startBoundsFloat.height() / finalBoundsFloat.height()
            // Example: a thumbnail of 100 wide by 200 tall and a container of 800 by 400. The
            // ratio 2 exceeds 0.5, so startScale = 200 / 400 = 0.5, startWidth = 400 and
            // deltaWidth = 150, which widens the start rect to 400 by 200.
            val startWidth: Float = startScale * finalBoundsFloat.width()
            val deltaWidth: Float = (startWidth - startBoundsFloat.width()) / 2
            // The delta is truncated to a whole pixel before the edges move, so a half-difference
            // such as 25.5 moves each edge by 25.
            startBoundsFloat.left -= deltaWidth.toInt()
            startBoundsFloat.right += deltaWidth.toInt()
        } else {
            // Extend start bounds vertically
            startScale = startBoundsFloat.width() / finalBoundsFloat.width()
            val startHeight: Float = startScale * finalBoundsFloat.height()
            val deltaHeight: Float = (startHeight - startBoundsFloat.height()) / 2f
            startBoundsFloat.top -= deltaHeight.toInt()
            startBoundsFloat.bottom += deltaHeight.toInt()
        }

        // Hide the thumbnail and show the zoomed-in view. When the animation
        // begins, it will position the zoomed-in view in the place of the
        // thumbnail.
        thumbView.alpha = 0f
        getExpandedImageView().visibility = View.VISIBLE

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        getExpandedImageView().pivotX = 0f
        getExpandedImageView().pivotY = 0f

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        currentAnimator = AnimatorSet().apply {
            // X and Y run from the adjusted start corner to the container's corner while both
            // scales go from startScale to 1. Because the pivot is at the top left, X and Y place
            // the scaled image's corner exactly, and one AnimatorSet keeps all four on the same
            // duration and interpolator.
            play(ObjectAnimator.ofFloat(getExpandedImageView(), View.X,
                startBoundsFloat.left, finalBoundsFloat.left))
                .apply {
                    with(ObjectAnimator.ofFloat(getExpandedImageView(), View.Y, startBoundsFloat.top, finalBoundsFloat.top))
                    with(ObjectAnimator.ofFloat(getExpandedImageView(), View.SCALE_X, startScale, 1f))
                    with(ObjectAnimator.ofFloat(getExpandedImageView(), View.SCALE_Y, startScale, 1f))
                }
            // If onCreateView has not run, shortAnimDuration is 0 and the set completes at once.
            duration = shortAnimDuration.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {

                // Clearing the field on end and on cancel means the next zoom or tap calls cancel
                // on null and does nothing.
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }
            })
            start()
        }

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and show the thumbnail instead of
        // the expanded image.
        getExpandedImageView().setOnClickListener {
            // Cancelling a zoom-in that is still running calls its cancel listener, which nulls
            // currentAnimator before the new set is assigned below.
            currentAnimator?.cancel()

            // Animate the four positioning/sizing properties in parallel,
            // back to their original values.
            currentAnimator = AnimatorSet().apply {
                // Single-value ofFloat animates from each property's current value, so a tap in
                // mid-zoom reverses from wherever the image is back to the captured start rect and
                // startScale.
                play(ObjectAnimator.ofFloat(getExpandedImageView(),
                    View.X, startBoundsFloat.left))
                    .apply {
                        with(ObjectAnimator.ofFloat(getExpandedImageView(), View.Y, startBoundsFloat.top))
                        with(ObjectAnimator.ofFloat(getExpandedImageView(), View.SCALE_X, startScale))
                        with(ObjectAnimator.ofFloat(getExpandedImageView(), View.SCALE_Y, startScale))
                    }
                duration = shortAnimDuration.toLong()
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {

                    // Whether the zoom-out ends or is cancelled, the thumbnail alpha goes back to
                    // 1 and the expanded view to GONE, so once a zoom-out starts the thumbnail
                    // never stays hidden.
                    override fun onAnimationEnd(animation: Animator) {
                        thumbView.alpha = 1f
                        expandedImageView.visibility = View.GONE
                        currentAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        thumbView.alpha = 1f
                        expandedImageView.visibility = View.GONE
                        currentAnimator = null
                    }
                })
                start()
            }
        }
    }

    /**
     * Plain getter for the private expanded view; it throws if called before onCreateView has
     * bound the field.
     */
    fun getExpandedImageView(): ImageView {
        return expandedImageView
    }

    /**
     * Copies the current request from stepperActivity into the text views. It runs at the end of
     * every onResume, so edits made on other steps appear on return.
     */
    fun bindData() {
        val demande = stepperActivity.demande
        val infoMoraliste = demande.infoDemandeur

        // infoDemandeur must be non-null: the !! throws on first use, before any view has been
        // written.
        txtNomAr.text = infoMoraliste!!.nomAr
        txtPrenomAr.text = infoMoraliste.prenomAr
        txtNomFr.text = infoMoraliste.nomFr
        txtPrenomFr.text = infoMoraliste.prenomFr

        // The applicant's parents' names come from infoDemandeur itself, not from infoParent, and
        // are written for every filiation.
        txtNomPereAr.text = infoMoraliste.nomArPere
        txtNomMereAr.text = infoMoraliste.nomArMere
        txtNomPereFr.text = infoMoraliste.nomFrPere
        txtNomMereFr.text = infoMoraliste.nomFrMere


        txtAdresseAr.text = infoMoraliste.adresseAr
        txtAdresseFr.text = infoMoraliste.adresseFr

        // Example: null or empty text hides the whole row, while a value of only spaces still
        // shows it.
        if (infoMoraliste.profession != null && infoMoraliste.profession.toString().isNotEmpty()){
            layoutProfession.visibility = View.VISIBLE
            txtProfession.text = infoMoraliste.profession
        }else{
            layoutProfession.visibility = View.GONE
        }

        // These labels belong to the activity and are assigned as they are; a null label gives the
        // TextView empty text.
        txtGender.text = stepperActivity.sexeLabel
        txtEtatCivil.text = stepperActivity.situationFamilialeLabel
        txtTel.text = demande.tel
        txtMail.text = demande.email
        txtDateNaissance.text = ColorBlender.formatDate(infoMoraliste.dateNaissance)
        txtPaysResidence.text = stepperActivity.paysResidenceLabel
        txtPaysNaissance.text = stepperActivity.paysNaissanceLabel

        val a = stepperActivity.communeResidenceLabel
        // Example: null, empty text, three spaces and the literal text null all hide the row, and
        // any other text shows it. isBlank already covers the empty case.
        if (a != null && !a.isBlank() && a != "null" && a != ""){
            layoutResidence.visibility = View.VISIBLE
                txtCommuneResidence.text = stepperActivity.communeResidenceLabel
        }
        else {
            layoutResidence.visibility = View.GONE
        }

        // -- verfier addresse au maroc ar et fr

        val b = infoMoraliste.addrsseAuMarocAr
        // Null or empty text hides the Arabic row, and text of spaces still shows it.
        if (b != null && b.isNotEmpty() && b != ""){
            layoutMa.visibility = View.VISIBLE
            txtAdresseMa.text = infoMoraliste.addrsseAuMarocAr
        }
        else{
            layoutMa.visibility = View.GONE
        }

        val c = infoMoraliste.addrsseAuMarocFr
        if (c != null && c.isNotEmpty() && c != ""){
            layoutMaFr.visibility = View.VISIBLE
            txtAdresseMaFr.text = infoMoraliste.addrsseAuMarocFr
        }
        else{
            layoutMaFr.visibility = View.GONE
        }
//lieuNaiss

        val d = infoMoraliste.lieuNaissance
        // Only lieuNaissance is tested, yet both the Arabic and the French rows follow it, and the
        // French text is taken from lieuNaissanceFR as it is.
        if (d != null && d.isNotEmpty() && d != ""){
            layoutLieuNaiss.visibility = View.VISIBLE
            layoutLieuNaissanceFr.visibility = View.VISIBLE
            txtLieuNaiss.text = infoMoraliste.lieuNaissance
            txtLieuNaissanceFr.text = infoMoraliste.lieuNaissanceFR
        }else{
            layoutLieuNaiss.visibility = View.GONE
            layoutLieuNaissanceFr.visibility = View.GONE
        }
//layoutNaissance
        val f = stepperActivity.communeNaissanceLabel
        // communeNaissanceLabel is used without a null check, and the literal text "null" counts as absent.
        // Text of spaces alone is still shown.
        if (f != "null" && f != "" && f.isNotEmpty()){
            layoutNaissance.visibility = View.VISIBLE
            txtCommuneNaissance.text = stepperActivity.communeNaissanceLabel
        }else{
            layoutNaissance.visibility = View.GONE
        }

        if (filiation == "NADMJ"){
            // toString() on a null value gives the text "null", which would be displayed as is.
            // The mother's line takes nationaliteMereLabel with ة appended; the father's line shows
            // nationalitePereLabel unchanged.
            txtNationalityFather.text = stepperActivity.nationalitePereLabel.toString()
            txtNationalityMere.text = stepperActivity.nationaliteMereLabel.toString() + "ة"
            // These rows are only switched on here; for other filiations this class never changes
            // them.
            layoutNatiomere.visibility = View.VISIBLE
            layoutNatiopere.visibility = View.VISIBLE
        }

        // FMM is the only filiation that shows the parent card and fills the parent texts.
        if (filiation == "FMM") {
            cardViewParents.visibility = View.VISIBLE
            linearParent.visibility = View.VISIBLE

            // -- verifier si infoParent exists
            val demandeur = demande.infoParent
            // With a null infoParent the card still shows, but its texts keep whatever they held
            // before. A non-null list needs at least one entry, because index 0 is read directly,
            // and any further entries are ignored.
            if (demandeur != null) {
                val infoParent = demandeur[0]

                txtLieuNaissancePar.text = infoParent.lieuNaissanceAr
                txtLieuNaissancePfr.text = infoParent.lieuNaissanceFr
                txtNomPar.text = infoParent.nomAr
                txtPrenomPar.text = infoParent.prenomAr
                txtNomPfr.text = infoParent.nomFr
                txtPrenomPfr.text = infoParent.prenomFr
                txtNomPerePar.text = infoParent.nomPereAr
                txtNomMerePar.text = infoParent.nomMereAr
                txtNomPerePfr.text = infoParent.nomPereFr
                txtNomMerePfr.text = infoParent.nomMereFr
                txtAdressePar.text = infoParent.adresseAr
                txtAdressePfr.text = infoParent.adresseFr
                // The !! makes a null parent birth date throw here, after the earlier parent texts
                // have already been written.
                txtDateNaissanceP.text = ColorBlender.formatDate(infoParent.dateNaissance!!)
                txtNomConjointAr.text = infoParent.nomConjointAr
               txtNomConjointFr.text = infoParent.nomConjointFr
                // This view is given nationalitePereCode converted to text, so a null value shows
                // as the text null.
                txtNationalityPere.text = stepperActivity.nationalitePereCode.toString()
            }
        }

    }

    /**
     * Listeners, delivery type, thumbnails and texts are all rebuilt each time this step is shown
     * (resumed; the stepper keeps its other pages only started), so the screen reflects the
     * request as it stands then.
     */
    override fun onResume() {
        // currentStep is an inherited field, set to true every time this step is resumed.
        super.onResume()
        currentStep = true

        // The personal-info button always passes 0; each StepperTabClickListener receives this
        // fragment and an integer index.
        changeInfoPButton.setOnClickListener(StepperTabClickListener(this, 0))
        // Listeners are reassigned on every resume, replacing the earlier ones, so a change of
        // filiation between resumes takes effect. Example: FPM points the docs button at 3 and
        // sets nothing on changeInfoFButton.
        if (filiation  == "FMM"){
            changeInfoFButton.setOnClickListener(StepperTabClickListener(this, 1))
            changeDocsButton.setOnClickListener(StepperTabClickListener(this, 2))
        }else if (filiation == "FPM"){
            changeDocsButton.setOnClickListener(StepperTabClickListener(this, 3))
        }
        else{
            changeDocsButton.setOnClickListener(StepperTabClickListener(this, 4))
        }

        // Same write as in onCreateView, repeated so typeDelivrance and idJuridictionReception
        // match deliveryMode whenever this step is shown.
        if (deliveryMode == EnumTypeModeLivraison.SP) {
            stepperActivity.demande.idJuridictionReception = ""
            stepperActivity.demande.typeDelivrance = "SP"
        } else {
            stepperActivity.demande.idJuridictionReception = ""
            stepperActivity.demande.typeDelivrance = "EE"
        }

      // Documents
        thumbCr.visibility = View.GONE
        thumbDmj.visibility = View.GONE
        thumbParPiece.visibility = View.GONE
        thumbPhoto.visibility = View.GONE
       thumbActeNaissance.visibility = View.GONE
        thumbActeMarriage.visibility = View.GONE
        thumbParentPc2.visibility = View.GONE
        thumbAttestRes.visibility = View.GONE
        thumbActeNaisTrad.visibility = View.GONE

        thumbAdm.visibility = View.GONE
        thumbAdp.visibility = View.GONE

        // Each branch loops over every piece and tests the type with separate ifs. When two pieces
        // share a type, the later one in the list overwrites the same thumbnail.
        if (filiation == "NADMJ"){
            // NADMJ shows up to six thumbnails: PHOTO, AR, ANT, AN, DMJ and CR.
            val a = stepperActivity.pieces

        for (doc_demande in a){

            if (doc_demande.typePiece == "PHOTO"){
                thumbPhoto.visibility = View.VISIBLE
                // fileName must be non-null, or the safe call yields null and the !! throws. The
                // test is case-sensitive, so a name ending in .PDF takes the image path and is
                // Base64-decoded.
                val b = doc_demande.fileName?.endsWith(".pdf", ignoreCase = false)!!
                    if (b){
                        // PDF pieces get the fixed pdf drawable and no click listener, so they
                        // cannot be zoomed; clearing the listener also removes one left by an
                        // earlier image piece in the same slot.
                        thumbPhoto.setImageResource(R.drawable.pdf)
                        thumbPhoto.setOnClickListener(null)
                    }
                    else {
                        // file holds Base64 text, and DEFAULT decoding accepts line breaks in it.
                        // The bytes become a Bitmap on the calling thread, on every resume, once
                        // for each image piece.
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbPhoto.setImageBitmap(bitmap)
                        // ThumbnailClickListener2 receives this fragment, the decoded bitmap and
                        // an integer. Across all branches, each value from 0 to 26 is used exactly
                        // once.
                        thumbPhoto.setOnClickListener(ThumbnailClickListener2(this, bitmap, 14))
                    }
                }
            if (doc_demande.typePiece == "AR"){
                thumbAttestRes.visibility = View.VISIBLE
                val b = doc_demande.fileName?.endsWith(".pdf", ignoreCase = false)!!
                if (b){
                    thumbAttestRes.setImageResource(R.drawable.pdf)
                    thumbAttestRes.setOnClickListener(null)
                }
                else {
                    val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                    thumbAttestRes.setImageBitmap(bitmap)
                    thumbAttestRes.setOnClickListener(ThumbnailClickListener2(this, bitmap, 15))
                }

            }
            if (doc_demande.typePiece == "ANT"){
                thumbActeNaisTrad.visibility = View.VISIBLE
                val b = doc_demande.fileName?.endsWith(".pdf", ignoreCase = false)!!
                if (b){
                    thumbActeNaisTrad.setImageResource(R.drawable.pdf)
                    thumbActeNaisTrad.setOnClickListener(null)
                }
                else {
                    val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                    thumbActeNaisTrad.setImageBitmap(bitmap)
                    thumbActeNaisTrad.setOnClickListener(ThumbnailClickListener2(this, bitmap, 16))
                }

            }
            if (doc_demande.typePiece == "AN"){
                thumbActeNaissance.visibility = View.VISIBLE
                val b = doc_demande.fileName?.endsWith(".pdf", ignoreCase = false)!!
                if (b){
                    thumbActeNaissance.setImageResource(R.drawable.pdf)
                    thumbActeNaissance.setOnClickListener(null)
                }
                else {
                    val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                    thumbActeNaissance.setImageBitmap(bitmap)
                    thumbActeNaissance.setOnClickListener(ThumbnailClickListener2(this, bitmap, 18))

                }
            }
            if (doc_demande.typePiece == "DMJ"){
                thumbDmj.visibility = View.VISIBLE
                val b = doc_demande.fileName?.endsWith(".pdf", ignoreCase = false)!!
                if (b){
                    thumbDmj.setImageResource(R.drawable.pdf)
                    thumbDmj.setOnClickListener(null)
                }
                else {
                    val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                    thumbDmj.setImageBitmap(bitmap)
                    thumbDmj.setOnClickListener(ThumbnailClickListener2(this, bitmap, 19))
                }
            }
            // CR is handled only in the NADMJ branch.
            if (doc_demande.typePiece == "CR"){
                thumbCr.visibility = View.VISIBLE
                val b = doc_demande.fileName?.endsWith(".pdf", ignoreCase = false)!!

                if (b){
                    thumbCr.setImageResource(R.drawable.pdf)
                    thumbCr.setOnClickListener(null)
                }
                else {
                    val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                    thumbCr.setImageBitmap(bitmap)
                    thumbCr.setOnClickListener(ThumbnailClickListener2(this, bitmap, 9))
                }
            }
        }
            }
            else if (filiation =="FMM"){
            // FMM shows up to eight thumbnails: the identity piece, the CINMV piece, PHOTO, AM,
            // ADM, AN, AR and ANT, with indices 17 and 20 to 26.
            val a = stepperActivity.pieces

            for (doc_demande in a){
                // CINMR and CIANM share thumbParPiece, so if both are present the one later in the
                // list is displayed.
                if (doc_demande.typePiece == "CINMR" || doc_demande.typePiece == "CIANM") {
                    thumbParPiece.visibility = View.VISIBLE

                    // endsWith without ignoreCase is case-sensitive too, the same as the explicit
                    // false in the NADMJ branch.
                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                       thumbParPiece.setImageResource(R.drawable.pdf)
                       thumbParPiece.setOnClickListener(null)
                    }
                    else{
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParPiece.setImageBitmap(bitmap)
                        thumbParPiece.setOnClickListener(ThumbnailClickListener2(this, bitmap, 17))
                       }
                }
                if (doc_demande.typePiece == "CINMV") {
                    thumbParentPc2.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b) {
                        thumbParentPc2.setImageResource(R.drawable.pdf)
                        thumbParentPc2.setOnClickListener(null)
                    } else{
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParentPc2.setImageBitmap(bitmap)
                        thumbParentPc2.setOnClickListener(ThumbnailClickListener2(this, bitmap, 20))
                   }
                }
                if (doc_demande.typePiece == "PHOTO"){
                    thumbPhoto.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbPhoto.setImageResource(R.drawable.pdf)
                        thumbPhoto.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbPhoto.setImageBitmap(bitmap)
                        thumbPhoto.setOnClickListener(ThumbnailClickListener2(this, bitmap, 21))
                    }
                }
                if (doc_demande.typePiece == "AM"){
                    thumbActeMarriage.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbActeMarriage.setImageResource(R.drawable.pdf)
                        thumbActeMarriage.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbActeMarriage.setImageBitmap(bitmap)
                        thumbActeMarriage.setOnClickListener(ThumbnailClickListener2(this, bitmap, 22))
                    }
                }
                if (doc_demande.typePiece == "ADM"){
                    thumbAdm.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!

                    if (b){
                        thumbAdm.setImageResource(R.drawable.pdf)
                        thumbAdm.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbAdm.setImageBitmap(bitmap)
                        thumbAdm.setOnClickListener(ThumbnailClickListener2(this, bitmap, 23))
                   }
                }
                if (doc_demande.typePiece == "AN"){
                    thumbActeNaissance.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbActeNaissance.setImageResource(R.drawable.pdf)
                        thumbActeNaissance.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbActeNaissance.setImageBitmap(bitmap)
                        thumbActeNaissance.setOnClickListener(ThumbnailClickListener2(this, bitmap, 24))
                    }
                }
                if (doc_demande.typePiece == "AR"){
                       thumbAttestRes.visibility = View.VISIBLE

                  val b =  doc_demande.fileName?.endsWith(".pdf")!!

                    if (b){
                        thumbAttestRes.setImageResource(R.drawable.pdf)
                        thumbAttestRes.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbAttestRes.setImageBitmap(bitmap)
                        thumbAttestRes.setOnClickListener(ThumbnailClickListener2(this, bitmap, 25))

                    }
                }
                if (doc_demande.typePiece == "ANT"){
                     thumbActeNaisTrad.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!

                    if (b){
                        thumbActeNaisTrad.setImageResource(R.drawable.pdf)
                        thumbActeNaisTrad.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbActeNaisTrad.setImageBitmap(bitmap)
                        thumbActeNaisTrad.setOnClickListener(ThumbnailClickListener2(this, bitmap, 26))

                    }
                }
            }
        }
            else if (filiation == "FPM"){
            // FPM covers ANP or CINPR, CINPV, ADP, PHOTO, AN, AR and ANT, passing indices 0 to 6
            // in that order.
            val a = stepperActivity.pieces

            for (doc_demande in a) {

                // ANP and CINPR share thumbParPiece; the later matching piece in the list decides
                // its image.
                if (doc_demande.typePiece == "ANP" || doc_demande.typePiece == "CINPR") {
                    thumbParPiece.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbParPiece.setImageResource(R.drawable.pdf)
                        thumbParPiece.setOnClickListener(null)
                    }
                    else{
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParPiece.setImageBitmap(bitmap)
                        thumbParPiece.setOnClickListener(ThumbnailClickListener2(this, bitmap, 0))
                       }
                }

                if (doc_demande.typePiece == "CINPV"){
                    thumbParentPc2.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbParentPc2.setImageResource(R.drawable.pdf)
                        thumbParentPc2.setOnClickListener(null)
                    }
                    else{
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParentPc2.setImageBitmap(bitmap)
                        thumbParentPc2.setOnClickListener(ThumbnailClickListener2(this, bitmap, 1))
                    }
                }
                if (doc_demande.typePiece == "ADP"){
                    thumbAdp.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbAdp.setImageResource(R.drawable.pdf)
                        thumbAdp.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbAdp.setImageBitmap(bitmap)
                        thumbAdp.setOnClickListener(ThumbnailClickListener2(this, bitmap,2))
                    }
                }
                if (doc_demande.typePiece == "PHOTO"){
                    thumbPhoto.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbPhoto.setImageResource(R.drawable.pdf)
                        thumbPhoto.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbPhoto.setImageBitmap(bitmap)
                        thumbPhoto.setOnClickListener(ThumbnailClickListener2(this, bitmap, 3))
                     }
                }
                if (doc_demande.typePiece == "AN"){
                    thumbActeNaissance.visibility = View.VISIBLE
                    val b = doc_demande.fileName?.endsWith(".pdf")!!

                    if (b){
                        thumbActeNaissance.setImageResource(R.drawable.pdf)
                        thumbActeNaissance.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbActeNaissance.setImageBitmap(bitmap)
                        thumbActeNaissance.setOnClickListener(ThumbnailClickListener2(this, bitmap, 4))
                    }
                }
                if (doc_demande.typePiece == "AR"){
                    thumbAttestRes.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbAttestRes.setImageResource(R.drawable.pdf)
                        thumbAttestRes.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbAttestRes.setImageBitmap(bitmap)
                        thumbAttestRes.setOnClickListener(ThumbnailClickListener2(this, bitmap, 5))

                    }
                }
                if (doc_demande.typePiece == "ANT"){
                    thumbActeNaisTrad.visibility = View.VISIBLE
                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbActeNaisTrad.setImageResource(R.drawable.pdf)
                        thumbActeNaisTrad.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbActeNaisTrad.setImageBitmap(bitmap)
                        thumbActeNaisTrad.setOnClickListener(ThumbnailClickListener2(this, bitmap, 6))

                    }
                }
            }
        }
            else if (filiation == "MTCINAUTO"){
            // Only CINR, CINV and PHOTO are shown here, with indices 7, 8 and 10.
            val a = stepperActivity.pieces

            for (doc_demande in a) {
                if (doc_demande.typePiece == "CINR"){
                    thumbParPiece.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!

                    if (b){
                        thumbParPiece.setImageResource(R.drawable.pdf)
                        thumbParPiece.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParPiece.setImageBitmap(bitmap)
                        thumbParPiece.setOnClickListener(ThumbnailClickListener2(this, bitmap, 7))
                    }

                }
                if (doc_demande.typePiece == "CINV") {
                    thumbParentPc2.visibility = View.VISIBLE
                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbParentPc2.setImageResource(R.drawable.pdf)
                        thumbParentPc2.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParentPc2.setImageBitmap(bitmap)
                        thumbParentPc2.setOnClickListener(ThumbnailClickListener2(this, bitmap, 8))
                    }
                }
                if (doc_demande.typePiece == "PHOTO"){
                    thumbPhoto.visibility = View.VISIBLE
                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbPhoto.setImageResource(R.drawable.pdf)
                        thumbPhoto.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbPhoto.setImageBitmap(bitmap)
                        thumbPhoto.setOnClickListener(ThumbnailClickListener2(this, bitmap, 10))
                    }
                }
            }
      }
            else if (filiation == "MTCINMANU"){
            // MTCINMANU matches the same three types as MTCINAUTO but passes 11, 12 and 13, so the
            // two branches differ only in these integers.
            val a = stepperActivity.pieces

            for (doc_demande in a) {
                if (doc_demande.typePiece == "CINR"){
                    thumbParPiece.visibility = View.VISIBLE

                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbParPiece.setImageResource(R.drawable.pdf)
                        thumbParPiece.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParPiece.setImageBitmap(bitmap)
                        thumbParPiece.setOnClickListener(ThumbnailClickListener2(this, bitmap, 11))
                    }

                }
                if (doc_demande.typePiece == "CINV") {
                    thumbParentPc2.visibility = View.VISIBLE
                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbParentPc2.setImageResource(R.drawable.pdf)
                        thumbParentPc2.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbParentPc2.setImageBitmap(bitmap)
                        thumbParentPc2.setOnClickListener(ThumbnailClickListener2(this, bitmap, 12))

                    }
                }
                if (doc_demande.typePiece == "PHOTO"){
                    thumbPhoto.visibility = View.VISIBLE
                    val b = doc_demande.fileName?.endsWith(".pdf")!!
                    if (b){
                        thumbPhoto.setImageResource(R.drawable.pdf)
                        thumbPhoto.setOnClickListener(null)
                    }
                    else {
                        val encodeByte: ByteArray = Base64.decode(doc_demande.file, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        thumbPhoto.setImageBitmap(bitmap)
                        thumbPhoto.setOnClickListener(ThumbnailClickListener2(this, bitmap, 13))

                    }
                }
            }
      }

        // bindData runs after the thumbnails, so the texts come from the request as it stands
        // when the step is shown.
        bindData()
    }

}
