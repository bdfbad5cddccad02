/*
 * Runs a multi-page nationality request form inside one activity. onCreate reads the delivery
 * mode, a request type code and an optional user from the intent extras, builds the step titles
 * for that code, draws one indicator per title and sets up a ViewPager2 whose adapter gets the
 * same list. Swiping is turned off, so pages change only from code, and navigate keeps the
 * indicator row in line with currentStep. The companion validateStep checks a given page, shows
 * errors on its fields and, when the page passes, copies its data into the activity's demande,
 * pieces and jsonPieces. submitDemande turns a Demande into JSON, queues it as a network request
 * and makes the window untouchable while it is pending.
 */
package com.landetix.service.demandeNationalite

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.divider.MaterialDivider
import com.landetix.service.R

import libr.BaseActivity
import libr.BaseFragment
import libr.CaseFormatter
import libr.CniUploadFragment
import libr.ContextColors
import libr.DemandeNationaliteUploadFragment
import libr.DialogBuilder
import libr.ModeLivraison
import libr.NationaliteConfirmationFragment
import libr.NationalitePiecesFragment
import libr.NationaliteStep1Fragment
import libr.NationaliteStep2Fragment
import libr.NavigationDirection
import libr.ObjectPool2
import libr.StepClickListener
import libr.StepLayoutParams
import libr.StepPageCallback
import libr.StepPagerAdapter
import libr.StepperCallback
import libr.SubmitRequest
import libr.UploadDocumentsFragment
import libr.UserData
import libr.requestQueue
import libr.validateAdresse
import libr.validateAdresseFr
import libr.validateRequired
import libr.validateRequiredFr

import org.json.JSONArray
import org.json.JSONObject
import libr.TimeoutRetryPolicy

class NationaliteStepperActivity : BaseActivity() {

    lateinit var mLayoutStepper: LinearLayoutCompat
    lateinit var mPagerForms: ViewPager2
    lateinit var mBtnNext: Button
    lateinit var mBtnPrevious: Button
    lateinit var mPagerAdapter: StepPagerAdapter
    lateinit var layoutProgress: LinearLayout
    lateinit var maskView: View
    /**
     * Step titles in display order. The index of each title is also the tag of its indicator view
     * and the page position. It is assigned only for the five codes tested in onCreate, so any
     * other filiation makes the first read of mSteps throw UninitializedPropertyAccessException.
     */
    lateinit var mSteps: ArrayList<String>
    /**
     * Read from the MODE_LIVRAISON extra and handed on to StepPagerAdapter.
     */
    lateinit var mTypeLivraison: ModeLivraison
    /**
     * Filled from the us extra and passed to the adapter only for MTCINAUTO; the other flows get
     * null.
     */
    var user : UserData ? =null

    @JvmField var sexeLabel               : String ?= null
    @JvmField var numDem                  : String ?= null
    @JvmField var situationFamilialeLabel : String ?= null
    @JvmField var email                   : String ?= null
    @JvmField var paiementCode            : String ?= null
    @JvmField var nationalitePereLabel    : String ?= null
    @JvmField var communeNaissanceLabel : String = ""

    lateinit var filiation : String
    /**
     * Index of the page currently shown, starting at 0. navigate treats it as the page being moved
     * to, so it must already hold the new index when navigate is called.
     */
    @JvmField var currentStep : Int = INITIAL_STEP

    /**
     * Request being built across pages. The NationaliteStep1Fragment branch of validateStep
     * replaces its infoParent entries and sets infoDemandeur.codeNationalitePere.
     */
    @JvmField var demande      : Demande = Demande()
    /**
     * Attached documents gathered by the pieces or CNI branch of validateStep. Each branch clears
     * the list first, so running validation again replaces the entries instead of duplicating
     * them. The entries are the same objects held in the fragment's slots, not copies.
     */
    val pieces = ArrayList<PieceIdentificationDemande>()
    @JvmField var dialogBuilder : DialogBuilder = DialogBuilder()

    @JvmField var paysResidenceLabel : String ?= null
    @JvmField var paysNaissanceLabel : String ?= null
    @JvmField var nationaliteMereLabel : String ?= null
    @JvmField var communeResidenceLabel : String = ""
    /**
     * Despite its name, validateStep stores the chosen country's label here, not its code.
     */
    var nationalitePereCode : String ?= null

    /**
     * Only the CNI branch touches this, and it resets it to an empty array.
     */
    @JvmField var piecesJson  : JSONArray = JSONArray()
    /**
     * JSON form of each entry in pieces, added in the same order and cleared at the same time, so
     * index i in both lists describes the same document.
     */
    @JvmField val jsonPieces  = arrayListOf<JSONObject>()

    val pageChangeCallback = StepPageCallback(3, this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.layout_stepper_activity_nationalite)
        mLayoutStepper = findViewById(R.id.stepper_layout)
        val scrollView = findViewById<LinearLayout>(R.id.layoutButtons)
        mPagerForms = findViewById(R.id.pagerSteps)
        mBtnNext = findViewById(R.id.button_next)
        mBtnPrevious = findViewById(R.id.button_previous)
        requestQueue(this@NationaliteStepperActivity)
        layoutProgress = findViewById(R.id.layout_progress)
        maskView = findViewById(R.id.view_mask)
        // With no extras, neither filiation nor mTypeLivraison is assigned, and the filiation
        // tests below throw. A missing MODE_LIVRAISON or TYPE_NATIONALITE key also throws, because
        // null cannot be cast to a non-null type.
        intent?.extras?.let {
            mTypeLivraison = it["MODE_LIVRAISON"] as ModeLivraison
            filiation = it["TYPE_NATIONALITE"] as String
            user = it["us"] as UserData?
        }
        // FMM is the only flow with four steps. The extra identity step sits between applicant
        // info and attachments. FPM, NADMJ, MTCINMANU and MTCINAUTO all get the same three titles.
        if(filiation == "FMM") {
            mSteps = arrayListOf(
                    getString(R.string.info_demandeur),
                    getString(R.string.step_identite_complement),
                    getString(R.string.pieces_jointes),
                    getString(R.string.step_confirmation))
        }

        if(filiation == "FPM") {
            mSteps = arrayListOf(
                    getString(R.string.info_demandeur),
                    getString(R.string.pieces_jointes),
                    getString(R.string.step_confirmation))
        }

        if(filiation == "NADMJ") {
            mSteps =  arrayListOf(
                    getString(R.string.info_demandeur),
                    getString(R.string.pieces_jointes),
                    getString(R.string.step_confirmation))
        }

        if(filiation == "MTCINMANU") {
            mSteps = arrayListOf(
                    getString(R.string.info_demandeur),
                    getString(R.string.pieces_jointes),
                    getString(R.string.step_confirmation))
        }

        // MTCINAUTO sets up its pager inside this branch. It differs from the generic branch below
        // in passing user to the adapter and leaving offscreenPageLimit at its default.
        if(filiation == "MTCINAUTO") {
            mSteps = arrayListOf(
                    getString(R.string.info_demandeur),
                    getString(R.string.pieces_jointes),
                    getString(R.string.step_confirmation))
            populateSteps(mSteps, mLayoutStepper)
            highlightStep(currentStep, false)
            mPagerAdapter = StepPagerAdapter(this, mSteps, mTypeLivraison, filiation, user)

            getPager().setPageTransformer(ObjectPool2(23))
            getPager().adapter = mPagerAdapter
            // With user input off, swipes cannot change the page. Only code that sets the pager's
            // current item can, which keeps the indicator and the validation gate in control.
            getPager().isUserInputEnabled = false
            getPager().registerOnPageChangeCallback(pageChangeCallback)
        }
        mBtnNext.tag = 2

        // Every code other than MTCINAUTO ends up here. When that code is not one of the four
        // handled above, populateSteps reads an unassigned mSteps and throws.
        if(filiation != "MTCINAUTO") {
            populateSteps(mSteps, mLayoutStepper)
            highlightStep(currentStep, false)
            mPagerAdapter = StepPagerAdapter(this, mSteps, mTypeLivraison, filiation, null)

            getPager().setPageTransformer(ObjectPool2(23))
            getPager().adapter = mPagerAdapter
            getPager().isUserInputEnabled = false
            // ViewPager2 keeps up to 3 pages alive on each side of the current one. With at most
            // four steps, every page fragment and the input already typed into it stay alive. For
            // example, on FMM page 0, pages 1 to 3 are all kept.
            getPager().offscreenPageLimit = 3
            getPager().registerOnPageChangeCallback(pageChangeCallback)
        }
        mBtnNext.setOnClickListener(StepClickListener(this, 0))
        mBtnPrevious.setOnClickListener(StepClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens once in onCreate, whichever branch ran, so this single unregister
        // undoes it. The callback was constructed with this activity.
        getPager().unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Inflates one indicator per title and adds it to layoutContainer at the title's index. Views
     * already in the container end up after the new ones.
     */
    fun populateSteps(steps: ArrayList<String>, layoutContainer: LinearLayoutCompat) {
        val inflater = LayoutInflater.from(this)
        for ((index, item) in steps.withIndex()) {
            val view = inflater.inflate(R.layout.step_layout, layoutContainer, false)
            val stepView = view.findViewById<RelativeLayout>(R.id.stepView)
            val stepViewCircle = view.findViewById<LinearLayoutCompat>(R.id.stepViewCircle)
            val txtStepNumber = view.findViewById<TextView>(R.id.txtStepNumber)
            val stepTitle = view.findViewById<TextView>(R.id.txtStepTitle)
            val startDivider =  view.findViewById<MaterialDivider>(R.id.startDivider)
            val endDivider =  view.findViewById<MaterialDivider>(R.id.endDivider)
            txtStepNumber.text = (index + 1).toString()
            stepTitle.text = item
            // The index tag is how markStepComplete, highlightStep and deactivateStep find this
            // indicator later through findViewWithTag. Those methods throw for a position with no
            // indicator, because findViewWithTag then returns null.
            stepView.tag = index
            // The first indicator loses its leading divider and the last loses its trailing one.
            // With three titles, step 0 hides startDivider, step 2 hides endDivider and step 1
            // keeps both. With a single title only startDivider is hidden, because of the else.
            if(index == 0) {
                startDivider.visibility = View.GONE
            } else if(index == steps.size - 1) {
                endDivider.visibility = View.GONE
            }
            view.layoutParams = StepLayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            layoutContainer.addView(view, index)
        }
    }

    /**
     * Replaces the step number with the check icon. Its colours and background are left as they
     * were.
     */
    fun markStepComplete(position: Int) {
        val step = mLayoutStepper.findViewWithTag<RelativeLayout>(position)
        val txtStepNumber = step.findViewById<TextView>(R.id.txtStepNumber)
        val imgCheckDone = step.findViewById<AppCompatImageView>(R.id.imgCheckDone)
        txtStepNumber.visibility = View.GONE
        imgCheckDone.visibility = View.VISIBLE
    }

    /**
     * Shows position as the active step: highlighted circle background, number visible, check icon
     * hidden, orange title. This undoes a completed mark on that step. When apply is true, every
     * later step is also reset to the inactive look; the calls in this class all pass false.
     */
    fun highlightStep(position: Int, apply: Boolean) {
        val step = mLayoutStepper.findViewWithTag<RelativeLayout>(position)
        val layoutStepCircle = step.findViewById<RelativeLayout>(R.id.layout_step_circle)
        val txtStepNumber = step.findViewById<TextView>(R.id.txtStepNumber)
        val imgCheckDone = step.findViewById<AppCompatImageView>(R.id.imgCheckDone)
        val txtStepTitle = step.findViewById<TextView>(R.id.txtStepTitle)
        layoutStepCircle.setBackgroundResource(R.drawable.badges_favoris_dossier_civil)
        txtStepNumber.visibility = View.VISIBLE
        imgCheckDone.visibility = View.GONE
        txtStepNumber.setTextColor(getColor(android.R.color.white))
        txtStepTitle.setTextColor(getColor(R.color.orange))
        if(apply) {
            for(child in position + 1 until mSteps.size) {
                child.let {
                    deactivateStep(it)
                }
            }
        }
    }

    /**
     * Returns a step to the not-yet-reached look: transparent circle, number shown instead of the
     * check, and both texts in nextStepColor.
     */
    fun deactivateStep(position: Int) {
        val step = mLayoutStepper.findViewWithTag<RelativeLayout>(position)
        val layoutStepCircle = step.findViewById<RelativeLayout>(R.id.layout_step_circle)
        val txtStepNumber = step.findViewById<TextView>(R.id.txtStepNumber)
        val imgCheckDone = step.findViewById<AppCompatImageView>(R.id.imgCheckDone)
        val txtStepTitle = step.findViewById<TextView>(R.id.txtStepTitle)
        layoutStepCircle.setBackgroundColor(getColor(android.R.color.transparent))
        txtStepNumber.visibility = View.VISIBLE
        imgCheckDone.visibility = View.GONE
        txtStepNumber.setTextColor(getColor(R.color.nextStepColor))
        txtStepTitle.setTextColor(getColor(R.color.nextStepColor))
    }

    /**
     * Serialises demandeValue with CaseFormatter and wraps the result in a SubmitRequest that
     * carries two StepperCallback instances, numbered 0 and 1. The request is added to the queue
     * that requestQueue returns for this activity. The progress layout and the mask are then shown
     * and brought to the front.
     */
    fun submitDemande(demandeValue: Demande) {
        val requestBody = CaseFormatter().toJson(demandeValue)
        val request = SubmitRequest(
            requestBody,
            StepperCallback(this@NationaliteStepperActivity, 0),
            StepperCallback(this@NationaliteStepperActivity, 1)
        )
        request.setRetryPolicy(TimeoutRetryPolicy(12000))
        requestQueue(this@NationaliteStepperActivity).add(request)
        layoutProgress.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
        layoutProgress.bringToFront()
        // Blocks touches while the request is running
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Forward marks the previous index done and highlights the current one. Going from step 0 to
     * step 1 with currentStep = 1 ticks step 0 and highlights step 1. Back resets the step after
     * currentStep and highlights currentStep, so returning from 2 to 1 with currentStep = 1 greys
     * step 2 and highlights step 1.
     */
    fun navigate(direction: NavigationDirection) {
        if(direction == NavigationDirection.FORWARD) {
            markStepComplete(currentStep - 1)
            // After the last page there is no indicator left to highlight. With three steps and
            // currentStep = 3, only step 2 is ticked.
            if(currentStep <= mSteps.size - 1)  highlightStep(currentStep, false)
        } else {
            // Going back from index 0 would look up an indicator tagged 1 while highlighting 0.
            // The caller must not call navigate backward past the first page.
            deactivateStep(currentStep + 1)
            highlightStep(currentStep, false)
        }
    }

    fun getPager() : ViewPager2 {
        return mPagerForms
    }

    /**
     * Returns the TYPE_NATIONALITE extra read in onCreate.
     */
    fun getTypeNationalite(): String = filiation

    /** The nationality picked on the parents' page (FMM) becomes that page's viewModel. */
    fun changeNationality(idCountry: String, nationality: String) {
        // Every NationaliteStep1Fragment attached to supportFragmentManager gets a new Country
        // built with nationality as both of its text arguments. A non-null viewModel is what lets
        // the nationality check in validateStep pass.
        supportFragmentManager.fragments.filterIsInstance<NationaliteStep1Fragment>().forEach {
            it.viewModel = libr.Country(idCountry, nationality, nationality, 0)
        }
    }

    companion object {
        /**
         * Page position and indicator index that a new activity starts on.
         */
        const val INITIAL_STEP = 0

        // Validates the given step page (matched by its exact class) and, when valid, copies its data into the activity.
        @JvmStatic
        fun validateStep(fragment: BaseFragment) : Boolean {
            val fragmentClass: Class<*> = fragment.javaClass
            return when(fragmentClass) {
                NationaliteStep1Fragment::class.java -> {
                    val infoFragment = fragment as NationaliteStep1Fragment

                    // Every check runs into its own val before they are combined. This means all
                    // failing fields show their error at once, instead of stopping at the first
                    // failure as a direct && chain would.
                    val isValidNom = infoFragment.edtNom.text.toString().validateRequired(infoFragment.nomLayout, R.string.nom_necessaire, R.string.error_lastName_ar_message, infoFragment.requireContext())
                    val isValidPrenom = infoFragment.edtPrenom.text.toString().validateRequired(infoFragment.prenomLayout, R.string.partie_prenom_necessaire, R.string.error_lastName_ar_message, infoFragment.requireContext())
                    val isValidALieuNaissance = infoFragment.edtLieuNaissance.text.toString().validateRequired(infoFragment.lieuNaissanceLayout, R.string.lieu_naiss, R.string.error_lastName_ar_message, infoFragment.requireContext())

                    val isValidFrLieuNaissance = infoFragment.edtLieuNaissanceFr.text.toString().validateRequiredFr(infoFragment.lieuNaissanceFrLayout, R.string.lieu_naiss, R.string.error_lastName_fr_message, infoFragment.requireContext())
                    val isValidFrNom = infoFragment.edtNomFr.text.toString().validateRequiredFr(infoFragment.nomFrLayout, R.string.nom_necessaire, R.string.error_lastName_fr_message, infoFragment.requireContext())
                    val isValidFrPrenom = infoFragment.edtPrenomFr.text.toString().validateRequiredFr(infoFragment.prenomFrLayout, R.string.partie_prenom_necessaire, R.string.error_lastName_fr_message, infoFragment.requireContext())
                    val isValidFrNomMere = infoFragment.edtNomMereFr.text.toString().validateRequiredFr(infoFragment.nomMereFrLayout, R.string.nom_mere_complet, R.string.error_lastName_fr_message, infoFragment.requireContext())
                    val isValidFrNomPere = infoFragment.edtNomPereFr.text.toString().validateRequiredFr(infoFragment.nomPereFrLayout, R.string.nom_pere_complet, R.string.error_lastName_fr_message, infoFragment.requireContext())

                    val isValidNomMere = infoFragment.edtNomMere.text.toString().validateRequired(infoFragment.nomMereLayout, R.string.nom_mere_complet, R.string.error_lastName_ar_message, infoFragment.requireContext())
                    val isValidNomPere = infoFragment.edtNomPere.text.toString().validateRequired(infoFragment.nomPereLayout, R.string.nom_pere_complet, R.string.error_lastName_ar_message, infoFragment.requireContext())
                    val isValidNomConjoint = infoFragment.edtNomConjoint.text.toString().validateRequired(infoFragment.nomConjointLayout, R.string.nom_conjoint_required, R.string.error_lastName_ar_message, infoFragment.requireContext())
                    val isValidNomConjointFr = infoFragment.edtNomConjointFr.text.toString().validateRequiredFr(infoFragment.nomConjointFrLayout, R.string.nom_conjoint_required, R.string.error_lastName_fr_message, infoFragment.requireContext())

                    var isValidNationalite : Boolean = false
                    // A typed text counts only once a nationality has been picked from the list,
                    // since saving below needs viewModel.
                    if(infoFragment.autoCompleteNationalite.text.isEmpty() || infoFragment.viewModel == null) {
                        infoFragment.nationaliteLayout.error = infoFragment.getString(R.string.nationalite_required)
                    } else {
                        infoFragment.nationaliteLayout.error = null
                        isValidNationalite = true
                    }
                    val isValidAdresse = infoFragment.edtAdresse.text.toString().validateAdresse(infoFragment.adresseLayout, R.string.adresse_required, infoFragment.requireContext())
                    val isValidAdresseFr = infoFragment.edtAdresseFr.text.toString().validateAdresseFr(infoFragment.adresseFrLayout, R.string.adresse_required, infoFragment.requireContext())
                    // dateNaissance is "" until a birth date is picked, which fails the check.
                    val isValidBirthDate = infoFragment.validateDateNaissance(infoFragment.dateNaissance!!)
                    // The page passes only if all sixteen checks hold: the Arabic and French
                    // names, birthplace, parents' names, spouse names, addresses, the picked
                    // nationality and the birth date.
                    val isValid =   isValidNom &&
                                    isValidPrenom &&
                                    isValidALieuNaissance &&
                                    isValidFrLieuNaissance &&
                                    isValidNomMere &&
                                    isValidNomPere &&
                                    isValidFrNom &&
                                    isValidFrPrenom &&
                                    isValidFrNomMere &&
                                    isValidFrNomPere &&
                                    isValidAdresse &&
                                    isValidAdresseFr &&
                                    isValidNomConjoint &&
                                    isValidNomConjointFr &&
                                    isValidNationalite &&
                                    isValidBirthDate
                    // Nothing is copied into the activity unless the whole page is valid. A failed
                    // attempt leaves the earlier demande untouched.
                    if(isValid) {
                        (infoFragment.requireActivity() as NationaliteStepperActivity).let {
                            // The Mere entry is built from the applicant's own fields on this
                            // page: names, addresses, birthplace, birth date, parents' names and
                            // spouse names. Its nationality code is the fixed string 504.
                            val parentMere = Parent(
                                infoFragment.edtNom.text.toString(),
                                infoFragment.edtNomFr.text.toString(),
                                infoFragment.edtPrenom.text.toString(),
                                infoFragment.edtPrenomFr.text.toString(),
                                infoFragment.edtAdresseFr.text.toString(),
                                infoFragment.edtAdresse.text.toString(),
                                infoFragment.edtLieuNaissanceFr.text.toString(),
                                infoFragment.edtLieuNaissance.text.toString(),
                                infoFragment.dateNaissance,
                                infoFragment.edtNomPereFr.text.toString(),
                                infoFragment.edtNomPere.text.toString(),
                                infoFragment.edtNomMereFr.text.toString(),
                                infoFragment.edtNomMere.text.toString(),
                                "504",
                                infoFragment.edtNomConjointFr.text.toString(),
                                infoFragment.edtNomConjoint.text.toString(),
                                "Mere"
                            )
                            // The Pere entry carries only the spouse-name fields as its names, no
                            // birth date, and the code of the picked nationality. Its other text
                            // fields are empty.
                            val parentPere = Parent(
                                infoFragment.edtNomConjoint.text.toString(),
                                infoFragment.edtNomConjointFr.text.toString(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                null,
                                "",
                                "",
                                "",
                                "",
                                infoFragment.viewModel!!.code,
                                "",
                                "",
                                "Pere"
                            )
                            // Clearing before adding keeps exactly these two entries, Mere then
                            // Pere, however many times the page is validated. If infoParent is
                            // null, the ?. calls skip silently and no parent is stored.
                            it.demande.infoParent?.clear()
                            it.demande.infoParent?.add(parentMere)
                            it.demande.infoParent?.add(parentPere)
                            it.nationalitePereCode = infoFragment.viewModel?.label.toString()
                            // The code goes into the request, while nationalitePereCode above
                            // keeps the label for display.
                            it.demande.infoDemandeur?.codeNationalitePere = infoFragment.viewModel!!.code
                        }
                    }
                    isValid
                }
                // The step 2 page does its own checking and saving; its Boolean is returned as is.
                NationaliteStep2Fragment::class.java -> {
                    (fragment as NationaliteStep2Fragment).validateAndSave()
                }
                // Checks the attachments page. It first requires the parent document chosen by
                // stepStateHolder.code, then the two reference fields, the required photo and
                // civil-status file, and size limits on every file present. A null or unlisted
                // code skips the parent-document check, and spareSlotA and spareSlotB keep
                // whatever they held before.
                NationalitePiecesFragment::class.java -> {
                    val piecesFragment = fragment as NationalitePiecesFragment
                    var isValid = true
                    val act = piecesFragment.requireActivity() as NationaliteStepperActivity
                    when(piecesFragment.stepStateHolder?.code) {
                        "CI" -> {
                            // CI needs two parent files, pieceSlot0 and pieceSlot1. They are moved
                            // into spareSlotB and spareSlotA, which are what get uploaded.
                            // pieceSlot6 is cleared so that a file chosen under CIANM is dropped.
                            if(piecesFragment.pieceSlot0 != null && piecesFragment.pieceSlot0?.fileName != null) {
                                piecesFragment.spareSlotB = piecesFragment.pieceSlot0
                                piecesFragment.pieceSlot6 = null
                                piecesFragment.parentsPieceLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), android.R.color.black))
                                isValid = true
                            } else {
                                piecesFragment.parentsPieceLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                                piecesFragment.parentsPieceLabel.text = piecesFragment.getString(R.string.requiredfile)
                                isValid = false
                            }
                            if(piecesFragment.pieceSlot1 != null && piecesFragment.pieceSlot1?.fileName != null) {
                                piecesFragment.spareSlotA = piecesFragment.pieceSlot1
                                piecesFragment.parentsPiece2Label.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                            } else {
                                piecesFragment.parentsPiece2Label.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                                piecesFragment.parentsPiece2Label.text = piecesFragment.getString(R.string.requiredfile)
                                isValid = false
                            }
                        }
                        "ADM" -> {
                            // ADM needs only pieceSlot13. The CI slots and spareSlotA are cleared
                            // so the second CI file is not uploaded, and spareSlotB takes the ADM
                            // file.
                            if(piecesFragment.pieceSlot13 != null && piecesFragment.pieceSlot13?.fileName != null) {
                                piecesFragment.spareSlotA = null
                                piecesFragment.pieceSlot1 = null
                                piecesFragment.pieceSlot0 = null
                                piecesFragment.spareSlotB = piecesFragment.pieceSlot13
                                piecesFragment.parentsPieceLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                                isValid = true
                            } else {
                                piecesFragment.parentsPieceLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                                piecesFragment.parentsPieceLabel.text = piecesFragment.getString(R.string.requiredfile)
                                isValid = false
                            }
                        }
                        "CIANM" -> {
                            // CIANM works like ADM but takes its single parent file from
                            // pieceSlot6.
                            if(piecesFragment.pieceSlot6 != null && piecesFragment.pieceSlot6?.fileName != null) {
                                piecesFragment.spareSlotA = null
                                piecesFragment.pieceSlot1 = null
                                piecesFragment.pieceSlot0 = null
                                piecesFragment.spareSlotB = piecesFragment.pieceSlot6
                                piecesFragment.parentsPieceLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                                isValid = true
                            } else {
                                piecesFragment.parentsPieceLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                                piecesFragment.parentsPieceLabel.text = piecesFragment.getString(R.string.requiredfile)
                                isValid = false
                            }
                        }
                    }
                    // trim() makes a value of only spaces count as empty. For example, "  " fails
                    // and shows the required error.
                    val parentPieceNull = piecesFragment.parentPcEdit.text.toString().trim()
                    if(parentPieceNull.length == 0) {
                        piecesFragment.parentsPiecesLayout.error = piecesFragment.context?.getString(R.string.required)
                        isValid = false
                    } else {
                        piecesFragment.parentsPiecesLayout.error = null
                    }
                    val etatCivilEdit = piecesFragment.etatCivilEdit.text.toString().trim()
                    if(etatCivilEdit.length == 0) {
                        piecesFragment.etatCivilLayout.error = piecesFragment.context?.getString(R.string.required)
                        isValid = false
                    } else {
                        piecesFragment.etatCivilLayout.error = null
                    }

                    // The photo is required and must carry bytes. The limit is strict
                    // greater-than, so a contentLength of 5242880 passes and 5242881 fails. A slot
                    // set without a contentLength throws on the !!.
                    if (piecesFragment.pieceSlot7 != null && piecesFragment.pieceSlot7?.itemByte != null) {
                        if (piecesFragment.pieceSlot7?.contentLength!! > 5242880) {
                            piecesFragment.photoLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                            piecesFragment.photoLabel.text = piecesFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            piecesFragment.photoLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                        }
                    } else {
                        piecesFragment.photoLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                        piecesFragment.photoLabel.text = piecesFragment.getString(R.string.requiredfile)
                        isValid = false
                    }

                    // The marriage file is optional. The size limit applies only when the slot is
                    // set, and a missing file leaves isValid unchanged.
                    if(piecesFragment.pieceSlot8 != null) {
                        if (piecesFragment.pieceSlot8?.contentLength!! > 5242880) {
                            piecesFragment.marriageLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                            piecesFragment.marriageLabel.text = piecesFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            piecesFragment.marriageLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                        }
                    }

                    // The civil-status file is required and has the same 5242880 limit as the
                    // photo. A missing file shows the required string rather than requiredfile.
                    if (piecesFragment.pieceSlot4 != null && piecesFragment.pieceSlot4?.itemByte != null) {
                        if (piecesFragment.pieceSlot4?.contentLength!! > 5242880) {
                            piecesFragment.etatCivilLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                            piecesFragment.etatCivilLabel.text = piecesFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            piecesFragment.etatCivilLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                        }
                    } else {
                        piecesFragment.etatCivilLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                        piecesFragment.etatCivilLabel.text = piecesFragment.getString(R.string.required)
                        isValid = false
                    }

                    // The residence and birth attestations below are optional, like the marriage
                    // file: they are size-checked only when present.
                    if(piecesFragment.pieceSlot9 != null) {
                        if (piecesFragment.pieceSlot9?.contentLength!! > 5242880) {
                            piecesFragment.residenceAttestLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                            piecesFragment.residenceAttestLabel.text = piecesFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            piecesFragment.residenceAttestLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                        }
                    }

                    if(piecesFragment.pieceSlot10 != null ) {
                        if (piecesFragment.pieceSlot10?.contentLength!! > 5242880) {
                            piecesFragment.birthAttestLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.red))
                            piecesFragment.birthAttestLabel.text = piecesFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            piecesFragment.birthAttestLabel.setTextColor(ContextColors.getColor(piecesFragment.requireContext(), R.color.black))
                        }
                    }

                    // Runs only on a fully valid page. Both activity lists are cleared and rebuilt
                    // from the current slots. Documents are appended in this order: residence,
                    // birth, first parent file, second parent file, civil status, photo and
                    // marriage. Absent optional files are skipped.
                    if(isValid) {
                        (piecesFragment.requireActivity() as NationaliteStepperActivity).pieces.clear()
                        val jsonPieces = act.jsonPieces
                        jsonPieces.clear()
                        val parentPiece = piecesFragment.spareSlotB
                        val parentPiece2 = piecesFragment.spareSlotA
                        val photoPiece = piecesFragment.pieceSlot7
                        val marriageAttest = piecesFragment.pieceSlot8
                        val etatCivilPiece = piecesFragment.pieceSlot4
                        val residenceAttestPiece = piecesFragment.pieceSlot9
                        val birthCertifPiece = piecesFragment.pieceSlot10
                        val pieces = act.pieces

                        residenceAttestPiece?.let {
                            // getMimeTypeFromExtension returns null for an extension it does not
                            // know, so typeContenu can end up null. fileName must be set, or the
                            // !! throws.
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(NationalitePiecesFragment.extractExtension(it.fileName!!))
                            it.reference = piecesFragment.residenceEdit.text.toString().trim()
                            // Base64.DEFAULT inserts a line break every 76 output characters, so
                            // file holds wrapped text. Each document gets its typeContenu,
                            // reference and file set before it is serialised, so the JSON copy
                            // includes them.
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement!!))
                        }

                        birthCertifPiece?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(NationalitePiecesFragment.extractExtension(it.fileName!!))
                            it.reference = piecesFragment.birthEdit.text.toString().trim()
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement!!))
                        }

                        // The first parent file, like every other document, is changed in place.
                        // The fragment's slot therefore sees the same typeContenu, reference and
                        // encoded file.
                        parentPiece?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(NationalitePiecesFragment.extractExtension(it.fileName!!))
                            it.reference = piecesFragment.parentPcEdit.text.toString().trim()
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                        }
                        parentPiece?.let {
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement))
                        }
                        parentPiece2?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(NationalitePiecesFragment.extractExtension(it.fileName!!))
                            // Both parent files take their reference from the same parentPcEdit
                            // field.
                            it.reference = piecesFragment.parentPcEdit.text.toString().trim()
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                        }
                        parentPiece2?.let {
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement))
                        }
                        etatCivilPiece?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(NationalitePiecesFragment.extractExtension(it.fileName!!))
                            it.reference = piecesFragment.etatCivilEdit.text.toString().trim()
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                        }
                        etatCivilPiece?.let {
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement))
                        }
                        // The photo has no reference field, so it gets an empty reference.
                        photoPiece?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(NationalitePiecesFragment.extractExtension(it.fileName!!))
                            it.reference = ""
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                        }
                        photoPiece?.let {
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement))
                        }
                        marriageAttest?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(NationalitePiecesFragment.extractExtension(it.fileName!!))
                            it.reference = piecesFragment.marriageEdit.text.toString().trim()
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement))
                        }
                    }
                    isValid
                }
                // This upload page and the UploadDocumentsFragment page below use their own
                // validation methods, whose result is returned directly.
                DemandeNationaliteUploadFragment::class.java -> {
                    (fragment as DemandeNationaliteUploadFragment).validateForm()
                }
                // Checks the identity-card page. The CIN number must be non-blank, and the photo,
                // recto and verso must each carry bytes within 3145728. Only when all of these
                // pass are the activity's pieces, piecesJson and jsonPieces replaced with these
                // three documents.
                CniUploadFragment::class.java -> {
                    val cniFragment = fragment as CniUploadFragment
                    var isValid = true
                    val cinField = cniFragment.cinEditText.text.toString().trim()
                    if(cinField.length == 0) {
                        cniFragment.cinInputLayout.error = cniFragment.context?.getString(R.string.required)
                        isValid = false
                    } else {
                        cniFragment.cinInputLayout.error = null
                    }
                    if (cniFragment.demandePhoto != null && cniFragment.demandePhoto?.itemByte != null) {
                        // Strict greater-than again: 3145728 passes and 3145729 fails. This page
                        // has a lower limit than the attachments page.
                        if (cniFragment.demandePhoto?.contentLength!! > 3145728) {
                            cniFragment.photoLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.red))
                            cniFragment.photoLabel.text = cniFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            cniFragment.photoLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.black))
                        }
                    } else {
                        cniFragment.photoLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.red))
                        cniFragment.photoLabel.text = cniFragment.getString(R.string.requiredfile)
                        isValid = false
                    }
                    if (cniFragment.demandeRecto != null && cniFragment.demandeRecto?.itemByte != null) {
                        if (cniFragment.demandeRecto?.contentLength!! > 3145728) {
                            cniFragment.recLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.red))
                            cniFragment.recLabel.text = cniFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            cniFragment.recLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.black))
                        }
                    } else {
                        cniFragment.recLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.red))
                        cniFragment.recLabel.text = cniFragment.getString(R.string.requiredfile)
                        isValid = false
                    }
                    if (cniFragment.demandeVerso != null && cniFragment.demandeVerso?.itemByte != null) {
                        if (cniFragment.demandeVerso?.contentLength!! > 3145728) {
                            cniFragment.cverLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.red))
                            cniFragment.cverLabel.text = cniFragment.getString(R.string.document_size_is_bigger_than_3Mo)
                            isValid = false
                        } else {
                            cniFragment.cverLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.black))
                        }
                    } else {
                        cniFragment.cverLabel.setTextColor(ContextColors.getColor(cniFragment.requireContext(), R.color.red))
                        cniFragment.cverLabel.text = cniFragment.getString(R.string.requiredfile)
                        isValid = false
                    }
                    // pieces and jsonPieces are cleared and refilled in the order photo, recto,
                    // verso, and piecesJson is reset to an empty array. Each entry is the
                    // fragment's own object, changed in place.
                    if(isValid) {
                        val act = (cniFragment.requireActivity() as NationaliteStepperActivity)
                        val pieces = act.pieces
                        pieces.clear()
                        act.piecesJson = JSONArray(ArrayList<JSONObject>())
                        val jsonPieces = act.jsonPieces
                        jsonPieces.clear()
                        val pieceIdentite = cniFragment.demandePhoto
                        val recto = cniFragment.demandeRecto
                        val verso = cniFragment.demandeVerso
                        // The photo gets an empty reference, while recto and verso below both take
                        // the trimmed CIN number.
                        pieceIdentite?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(CniUploadFragment.fileExtension(it.fileName!!))
                            it.reference = ""
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                        }
                        pieceIdentite?.let {
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement!!))
                        }
                        recto?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(CniUploadFragment.fileExtension(it.fileName!!))
                            it.reference = cniFragment.cinEditText.text.toString().trim()
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                        }
                        recto?.let {
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement!!))
                        }
                        verso?.let {
                            it.typeContenu = MimeTypeMap.getSingleton().getMimeTypeFromExtension(CniUploadFragment.fileExtension(it.fileName!!))
                            it.reference = cniFragment.cinEditText.text.toString().trim()
                            it.file = Base64.encodeToString(it.itemByte, Base64.DEFAULT)
                        }
                        verso?.let {
                            pieces.add(it)
                            val jsonElement = CaseFormatter().toJson(it)
                            jsonPieces.add(JSONObject(jsonElement!!))
                        }
                    }
                    isValid
                }
                // A page of this class passes only if its validateAll does.
                UploadDocumentsFragment::class.java -> {
                    (fragment as UploadDocumentsFragment).validateAll()
                }
                // The confirmation page passes only while its checkbox is ticked. Any class not
                // listed above, including a subclass of a listed one, returns false and cannot be
                // passed.
                NationaliteConfirmationFragment::class.java -> {
                    (fragment as NationaliteConfirmationFragment).confirmCheckBox.isChecked
                }
                else -> { false}
            }
        }
    }
}
