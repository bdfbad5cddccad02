package libr

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the nationality stepper. Page 0 is always the applicant, the last one the
 * confirmation; between them: FMM the parents' page and its documents, FPM, NADMJ and the two
 * identity-card cases their own documents page. Every page gets the same three arguments.
 */
class StepPagerAdapter(
    activity: FragmentActivity,
    val steps: ArrayList<String>,
    val mode: ModeLivraison,
    val filiation: String,
    val user: UserData?
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment {
        val page: Fragment = when {
            position == 0 -> NationaliteStep2Fragment()
            position == steps.size - 1 -> NationaliteConfirmationFragment()
            filiation == "FMM" && position == 1 -> NationaliteStep1Fragment()
            filiation == "FMM" -> NationalitePiecesFragment()
            filiation == "FPM" -> DemandeNationaliteUploadFragment()
            filiation == "NADMJ" -> UploadDocumentsFragment()
            else -> CniUploadFragment()
        }
        page.arguments = Bundle().apply {
            putSerializable("MODE_LIVRAISON", mode)
            putString("TYPE_NATIONALITE", filiation)
            putSerializable("use", user)
        }
        return page
    }
}
