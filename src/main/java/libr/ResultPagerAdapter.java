/*
 * Supplies the ordered pages of a tabbed result screen, with one page layout per owning screen.
 * Each constructor records a kind and hands the owner's fragment host and lifecycle registry to
 * AttachStateTracker. For the result screens it also wraps the record, and each list taken from
 * it, in a Bundle passed to a new fragment through setArguments. The fragments are kept in a list
 * whose order is the tab order. getItemCount and getItem then branch on kind to report the page
 * count and to return the page at a position.
 */
package libr;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.landetix.service.civil.ResultatDossierCivilActivity;
import com.landetix.service.infractionsRoutieres.ResultatInfrRoutieresActivity;
import com.landetix.service.notificationExecution.ResultatDossierNotifExecActivity;
import com.landetix.service.penal.dossierPenal.ResultatDossierPenalActivity;
import com.landetix.service.penal.procesVerbaux.ResultatPvActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultPagerAdapter extends AttachStateTracker {
    // Selects which screen this adapter serves, set by the constructor used.
    public final int kind;
    /**
     * Pages in display order; getItem(i) returns element i, so reordering this list reorders the
     * tabs. Only the constructors that build pages set it.
     */
    public List fragments;

    /**
     * Takes the fragment manager and lifecycle directly and builds no pages; only the kind is
     * recorded, and getItemCount reports a fixed 5 for it.
     */
    public ResultPagerAdapter(FragmentManager fragmentHost, Lifecycle observerRegistry) {
        super(fragmentHost, observerRegistry);
        this.kind = 4;
    }

    /**
     * Civil case screen, kind 0: builds six pages from the case file, first the whole record, then
     * its decisions, hearings, missions, deposits and related-cases lists, each under its own
     * argument key.
     */
    public ResultPagerAdapter(ResultatDossierCivilActivity resultatDossierCivilActivity, CaseFile dossierCivil) {
        super(resultatDossierCivilActivity.getFragmentHost(), resultatDossierCivilActivity.observerRegistry);
        this.kind = 0;
        // putSerializable accepts only Serializable values, so CaseFile and the other records
        // passed in these constructors must implement it; the key string is what the receiving
        // fragment uses to read the value back from its arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_dossier_civil_admin_rc", dossierCivil);
        DossierDetailFragment dossierDetailFragment = new DossierDetailFragment();
        dossierDetailFragment.setArguments(bundle);

        ArrayList electiveCouncils = dossierCivil.decisions;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("info_dossier_civil_admin_rc_decisions", electiveCouncils);
        CivilDecisionsFragment civilDecisionsFragment = new CivilDecisionsFragment();
        civilDecisionsFragment.setArguments(bundle2);

        ArrayList users = dossierCivil.hearings;
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("info_dossier_civil_admin_rc_parties", users);
        PartyListFragment2 partyListFragment2 = new PartyListFragment2();
        partyListFragment2.setArguments(bundle3);

        ArrayList addedUsers = dossierCivil.missions;
        Bundle bundle4 = new Bundle();
        bundle4.putSerializable("info_dossier_exprt", addedUsers);
        ExpertDossierFragment expertDossierFragment = new ExpertDossierFragment();
        expertDossierFragment.setArguments(bundle4);

        ArrayList deposits = dossierCivil.deposits;
        Bundle bundle5 = new Bundle();
        bundle5.putSerializable("depot", deposits);
        DepotListFragment depotListFragment = new DepotListFragment();
        depotListFragment.setArguments(bundle5);

        ArrayList appoitment = dossierCivil.relatedCases;
        Bundle bundle6 = new Bundle();
        bundle6.putSerializable("info_dossier_attach", appoitment);
        DossierAttachFragment dossierAttachFragment = new DossierAttachFragment();
        dossierAttachFragment.setArguments(bundle6);

        // This array order is the tab order (detail, decisions, hearings, missions, deposits,
        // related cases), and getItemCount returns its size, 6.
        this.fragments = CollectionsKt.arrayListOf(new BaseFragment[]{dossierDetailFragment, civilDecisionsFragment, partyListFragment2, expertDossierFragment, depotListFragment, dossierAttachFragment});
    }

    /**
     * Traffic infraction screen, kind 3: the report itself is page 0 and its diligences list is
     * page 1.
     */
    public ResultPagerAdapter(ResultatInfrRoutieresActivity activity, ViolationReport violationReport) {
        super(activity.getFragmentHost(), activity.observerRegistry);
        this.kind = 3;

        Bundle bundle = new Bundle();
        bundle.putSerializable("info_infraction_pv", violationReport);
        PvInfractionFragment pvInfractionFragment = new PvInfractionFragment();
        pvInfractionFragment.setArguments(bundle);

        Bundle bundle2 = new Bundle();
        ArrayList decisions = violationReport.diligences;
        bundle2.putSerializable("info_dossier_pv_decisions", decisions);
        DecisionListFragment decisionFragment = new DecisionListFragment();
        decisionFragment.setArguments(bundle2);

        this.fragments = CollectionsKt.arrayListOf(new BaseFragment[]{pvInfractionFragment, decisionFragment});
    }

    /**
     * Enforcement notification screen, kind 1: three pages, and the court name is passed only in
     * the first page's bundle, together with the record.
     */
    public ResultPagerAdapter(ResultatDossierNotifExecActivity activity, CarteDossierNotifExecCivilModel dossier, String nomJuridiction) {
        super(activity.getFragmentHost(), activity.observerRegistry);
        this.kind = 1;

        // Kotlin null checks throw NullPointerException; they run after super(), so a null
        // activity fails earlier, at getFragmentHost.
        Intrinsics.checkNotNullParameter(dossier, "dossier");
        Intrinsics.checkNotNullParameter(nomJuridiction, "nomJuridiction");
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_dossier_exec_notif", dossier);
        bundle.putString("extra_key_nom_juridiction", nomJuridiction);
        ShowInfoNotifExecFragment showInfoNotifExecFragment = new ShowInfoNotifExecFragment();
        showInfoNotifExecFragment.setArguments(bundle);

        ArrayList decisions = dossier.decisions;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("info_dossier_civil_notif_exec_decisions", decisions);
        DecisionsFragment notifExecDecisionsFragment = new DecisionsFragment();
        notifExecDecisionsFragment.setArguments(bundle2);

        ArrayList parties = dossier.parties;
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("info_dossier_civil_notif_exec_parties", parties);
        PartiesFragment partiesFragment = new PartiesFragment();
        partiesFragment.setArguments(bundle3);

        // Three pages, matching the fixed count of 3 that getItemCount returns for kind 1; adding
        // or removing a page here needs that count changed too.
        this.fragments = CollectionsKt.arrayListOf(new BaseFragment[]{showInfoNotifExecFragment, notifExecDecisionsFragment, partiesFragment});
    }

    /**
     * Penal case screen, kind 2: four pages built from the case record and from its judgments,
     * documents and appeals, in that order, with the court name sent only to the first page.
     */
    public ResultPagerAdapter(ResultatDossierPenalActivity activity, CourtCase dossierPenal, String nomJuridiction) {
        super(activity.getFragmentHost(), activity.observerRegistry);
        this.kind = 2;

        Intrinsics.checkNotNullParameter(dossierPenal, "dossierPenal");
        Intrinsics.checkNotNullParameter(nomJuridiction, "nomJuridiction");
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_dossier_penal", dossierPenal);
        bundle.putString("extra_key_nom_juridiction", nomJuridiction);
        PenalDossierFragment penalDossierFragment = new PenalDossierFragment();
        penalDossierFragment.setArguments(bundle);

        ArrayList decisions = dossierPenal.judgments;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("info_decisions_dossier_penal", decisions);
        PenalDecisionsFragment penalDecisionsFragment = new PenalDecisionsFragment();
        penalDecisionsFragment.setArguments(bundle2);

        ArrayList parties = dossierPenal.documents;
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("info_parties_dossier_penal", parties);
        PartiesListFragment3 partiesListFragment3 = new PartiesListFragment3();
        partiesListFragment3.setArguments(bundle3);

        ArrayList attachDP = dossierPenal.appeals;
        Bundle bundle4 = new Bundle();
        bundle4.putSerializable("attachDP", attachDP);
        AttachDpFragment attachDpFragment = new AttachDpFragment();
        attachDpFragment.setArguments(bundle4);

        this.fragments = CollectionsKt.arrayListOf(new BaseFragment[]{penalDossierFragment, penalDecisionsFragment, partiesListFragment3, attachDpFragment});
    }

    /**
     * Screen for a ProcesVerbal, kind 5: four pages, the record with the court name, then its
     * dossier list, parties and penal dossiers.
     */
    public ResultPagerAdapter(ResultatPvActivity activity, ProcesVerbal pv, String nomJuridiction) {
        super(activity.getFragmentHost(), activity.observerRegistry);
        this.kind = 5;

        Intrinsics.checkNotNullParameter(pv, "");
        Intrinsics.checkNotNullParameter(nomJuridiction, "nomJuridiction");
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_pv", pv);
        bundle.putString("extra_key_nom_juridiction", nomJuridiction);
        ProcesVerbalFragment procesVerbal = new ProcesVerbalFragment();
        procesVerbal.setArguments(bundle);

        ArrayList dossierList = pv.dossierList;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("info_decisions_pv", dossierList);
        PvDecisionsFragment decisionsFragment = new PvDecisionsFragment();
        decisionsFragment.setArguments(bundle2);

        ArrayList parties = pv.parties;
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("info_parties_pv", parties);
        PartyListFragment partyListFragment = new PartyListFragment();
        partyListFragment.setArguments(bundle3);

        ArrayList dossiersPenal = pv.dossiersPenal;
        Bundle bundle4 = new Bundle();
        bundle4.putSerializable("info_parties_pv", dossiersPenal);
        PartiesListFragment partiesListFragment = new PartiesListFragment();
        partiesListFragment.setArguments(bundle4);

        // Four pages, matching the fixed count of 4 that getItemCount returns for kind 5; changing
        // the page count here needs that count changed too.
        this.fragments = CollectionsKt.arrayListOf(new BaseFragment[]{procesVerbal, decisionsFragment, partyListFragment, partiesListFragment});
    }

    /**
     * Nested tab inside a fragment, kind 6: uses that fragment's child fragment host and lifecycle
     * registry, and builds two pages without arguments, results and then search.
     */
    public ResultPagerAdapter(TabNotificationExecutionCivilFragment tabNotificationExecutionCivilFragment) {
        super(tabNotificationExecutionCivilFragment.getChildFragmentHost(), tabNotificationExecutionCivilFragment.fragmentObserverRegistry);
        this.kind = 6;
        this.fragments = CollectionsKt.arrayListOf(new BaseFragment[]{new ResultsFragment(), new ExecutionSearchFragment()});
    }

    /**
     * Kind 7, another nested tab with two pages without arguments; no case in the switches below
     * names 7, so the default branches serve it.
     */
    public ResultPagerAdapter(TabSuiviFragment tabSuiviFragment) {
        super(tabSuiviFragment.getChildFragmentHost(), tabSuiviFragment.fragmentObserverRegistry);
        this.kind = 7;
        this.fragments = CollectionsKt.arrayListOf(new BaseFragment[]{new CivilAdminRcFragment(), new PenalSearchFragment()});
    }

    @Override
    public final int getItemCount() {
        // Kinds 1, 4 and 5 return fixed counts, and every other kind returns the list size, so its
        // count follows the list; for kind 1 the 3 equals the three pages built, and for kind 5
        // the 4 equals the four.
        switch (this.kind) {
            case 0:
                return this.fragments.size();
            case 1:
                return 3;
            case 2:
                return this.fragments.size();
            case 3:
                return this.fragments.size();
            case 4:
                return 5;
            case 5:
                return 4;
            case 6:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public final BaseFragment getItem(int i) {
        // Every branch returns element i of the list, so i must lie between 0 and size - 1 or get
        // throws IndexOutOfBoundsException; the branches differ only for kind 3.
        switch (this.kind) {
            case 0:
                return (BaseFragment)this.fragments.get(i);
            case 1:
                return (BaseFragment)this.fragments.get(i);
            case 2:
                return (BaseFragment)this.fragments.get(i);
            case 3:
                Object obj = this.fragments.get(i);
                // Kind 3 alone checks the element for null first, throwing NullPointerException
                // rather than returning null.
                Intrinsics.checkNotNull(obj);
                return (BaseFragment)obj;
            case 4:
                return (BaseFragment)this.fragments.get(i);
            case 5:
                return (BaseFragment)this.fragments.get(i);
            case 6:
                return (BaseFragment)this.fragments.get(i);
            default:
                return (BaseFragment)this.fragments.get(i);
        }
    }
}
