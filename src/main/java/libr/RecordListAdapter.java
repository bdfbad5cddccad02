/*
 * Turns a list of case records into row views, with one integer viewType, fixed at construction,
 * choosing for the whole adapter which layout, which holder class and which record class are used.
 * onCreateViewHolder inflates the layout for that viewType and stores its TextViews in the
 * holder's firstText to eighthText fields. onBindViewHolder casts the holder and the element at
 * the position back to the matching classes and fills those same fields. Both methods switch on
 * the same final field, so a holder made by one branch is always cast by the same-numbered branch
 * of the other. The shared items list must be set, by the two-argument constructor or directly,
 * before getItemCount or the bind runs.
 */
package libr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.landetix.service.R;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Values 0 to 17 each have their own create branch and their own bind branch. 18 and every other
 * value, negatives included, share the default branches, which expect the liste_pv_plainte layout
 * and VerbalRecord elements. The class is final, so a new kind of row means a new case in both
 * switches, added with the same number in each. A case added to only one switch sends that
 * viewType's rows to the other switch's default branch, and the holder cast there fails.
 */
public final class RecordListAdapter extends BaseListAdapter {

    /**
     * Set once by either constructor and never changed afterwards, so showing a different kind of
     * row needs a new adapter. No range check is made: out-of-range values are accepted and reach
     * the default branches of both switches and of the constructor check.
     */
    public final int viewType;
    /**
     * This is a raw list. Each viewType expects its own element class: PvAccusation for 0,
     * DiligenceItem for 1, JudgmentItem for 2 and 3, VerbalRecord for the default, and so on. An element
     * of another class makes the bind throw ClassCastException.
     */
    public ArrayList items;

    /**
     * Leaves items null. getItemCount dereferences items, through checkNotNull for viewType 5 and
     * directly otherwise, so the public field must be assigned before the adapter is first asked
     * for its count.
     */
    public RecordListAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * A null list is rejected by the switch below for every viewType except 12. The exception from
     * checkNotNullParameter names the parameter with the string given for that case, so the name
     * in the message depends on viewType, not on the caller's variable.
     */
    public RecordListAdapter(ArrayList arrayList, int viewType) {
        super();
        this.viewType = viewType;
        // Each viewType passes the list to checkNotNullParameter with its own name before items is
        // assigned. viewTypes 2 and 3, 4, 6 and 8, 13 and 14, and 15 to 17 share a name.
        switch (viewType) {
            case 2:
                Intrinsics.checkNotNullParameter(arrayList, "listeDiligences");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(arrayList, "listeDiligences");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(arrayList, "listDoss");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(arrayList, "listDoss");
                break;
            case 7:
                Intrinsics.checkNotNullParameter(arrayList, "listDossiers");
                break;
            case 8:
                Intrinsics.checkNotNullParameter(arrayList, "listDoss");
                break;
            case 9:
                Intrinsics.checkNotNullParameter(arrayList, "listeDossiers");
                break;
            case 10:
                Intrinsics.checkNotNullParameter(arrayList, "listExpert");
                break;
            case 11:
                Intrinsics.checkNotNullParameter(arrayList, "ListeJugements");
                break;
            // viewType 12 makes no null check, so a null list is stored as is. getItemCount then
            // fails on items.size(), and the bind for 12 would fail at items.get.
            case 12:
                break;
            case 13:
                Intrinsics.checkNotNullParameter(arrayList, "ListeParties");
                break;
            case 14:
                Intrinsics.checkNotNullParameter(arrayList, "ListeParties");
                break;
            case 15:
                Intrinsics.checkNotNullParameter(arrayList, "listParties");
                break;
            case 16:
                Intrinsics.checkNotNullParameter(arrayList, "listParties");
                break;
            case 17:
                Intrinsics.checkNotNullParameter(arrayList, "listParties");
                break;
            case 18:
                Intrinsics.checkNotNullParameter(arrayList, "listPv");
                break;
            // Reached by viewTypes 0, 1 and 5, which have no case of their own, and by any value
            // above 18 or below 0. All of them report a null list under the name ListesDecisions.
            default:
                Intrinsics.checkNotNullParameter(arrayList, "ListesDecisions");
                break;
        }
        // The list is stored by reference, not copied, so later changes the caller makes to it are
        // seen by the next getItemCount and the next bind. Nothing in this class itself adds,
        // removes or replaces elements.
        items = arrayList;
    }

    /**
     * Branches on the field this.viewType, never on the viewType argument, so the argument,
     * including the position value getItemViewType reports for 12, never changes the layout
     * chosen. Every branch takes the same steps: inflate through DialogFactory.inflate, null-check
     * the view, wrap it in a holder, then look up each TextView by id, null-check it and store it
     * in the holder slots in order. A layout that lacks one of the ids fails here with a
     * NullPointerException, since findViewById returns null, instead of failing later in the bind.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType) {
        switch (this.viewType) {
            case 0: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.accusations_list_item,
                        viewGroup, false);
                // Intrinsics.checkNotNull here and checkNotNullExpressionValue in other branches
                // both throw NullPointerException on a null view; only the message differs. Each
                // lookup below is also cast to TextView, so a view of another class under one of
                // these ids makes creation throw ClassCastException.
                Intrinsics.checkNotNull(view);
                AccusationHolder holder = new AccusationHolder(view);
                View view1 = view.findViewById(R.id.txtJuridique);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                // firstText holds txtJuridique and later receives the PvAccusation's detail;
                // secondText holds acccusationLibelle and receives its label. The bind fills label
                // first, then detail.
                holder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.acccusationLibelle);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                holder.secondText = (TextView) view2;
                return holder;
            }
            case 1: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup",
                        R.layout.diligences_notif_exec_listitem, viewGroup, false);
                Intrinsics.checkNotNull(view);
                // Eight TextViews are wired in slot order: nomConcerne, typeDec, ModeNotification,
                // decisionDate, dateRetrait, dateRemise, dateretour_CertificatRemise and
                // recepteurConvocation. The bind fills them from name, mode, date, decisionDate,
                // withdrawalDate, deliveryDate, certificateReturnDate and receiver, in that same
                // slot order, though it sets them in a different sequence.
                ViolationViewHolder violationHolder = new ViolationViewHolder(view);
                View view1 = view.findViewById(R.id.nomConcerne);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                violationHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.typeDec);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                violationHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.ModeNotification);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                violationHolder.thirdText = (TextView) view3;
                View view4 = view.findViewById(R.id.decisionDate);
                Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
                violationHolder.fourthText = (TextView) view4;
                View view5 = view.findViewById(R.id.dateRetrait);
                Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
                violationHolder.fifthText = (TextView) view5;
                View view6 = view.findViewById(R.id.dateRemise);
                Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
                violationHolder.sixthText = (TextView) view6;
                View view7 = view.findViewById(R.id.dateretour_CertificatRemise);
                Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
                violationHolder.seventhText = (TextView) view7;
                View view8 = view.findViewById(R.id.recepteurConvocation);
                Intrinsics.checkNotNullExpressionValue(view8, "findViewById(...)");
                violationHolder.eighthText = (TextView) view8;
                return violationHolder;
            }
            case 2: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup",
                        R.layout.fragment_show_decisions_plainte, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // Cases 2 and 3 look up the same three ids, DateJugement, ModeleDiligence and
                // Contenu, in different layouts and with different holder classes. Both binds read
                // a JudgmentItem, putting its viewType string in firstText, its value in
                // secondText and its name in thirdText.
                JudgmentHolder judgmentHolder = new JudgmentHolder(view);
                View view1 = view.findViewById(R.id.DateJugement);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                judgmentHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.ModeleDiligence);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                judgmentHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.Contenu);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                judgmentHolder.thirdText = (TextView) view3;
                return judgmentHolder;
            }
            case 3: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.fragment_show_decisions_pv,
                        viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                PvHolder pvHolder = new PvHolder(view);
                View view1 = view.findViewById(R.id.DateJugement);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                pvHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.ModeleDiligence);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                pvHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.Contenu);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                pvHolder.thirdText = (TextView) view3;
                return pvHolder;
            }
            case 4: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.depot_list_item, viewGroup,
                        false);
                Intrinsics.checkNotNull(view);
                // The seven slots hold typeD, deposant, jur, dateD, numDep, destBrd and dtEnvoi.
                // The bind fills them from addressLine3, addressLine1, addressLine5, addressLine6,
                // depositNumber, addressLine2 and addressLine7 in that slot order, so slot numbers
                // and address line numbers do not line up.
                DepotHolder depotHolder = new DepotHolder(view);
                View view1 = view.findViewById(R.id.typeD);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                depotHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.deposant);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                depotHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.jur);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                depotHolder.thirdText = (TextView) view3;
                View view4 = view.findViewById(R.id.dateD);
                Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
                depotHolder.fourthText = (TextView) view4;
                View view5 = view.findViewById(R.id.numDep);
                Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
                depotHolder.fifthText = (TextView) view5;
                View view6 = view.findViewById(R.id.destBrd);
                Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
                depotHolder.sixthText = (TextView) view6;
                View view7 = view.findViewById(R.id.dtEnvoi);
                Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
                depotHolder.seventhText = (TextView) view7;
                return depotHolder;
            }
            case 5: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.pv_diligences_list_item,
                        viewGroup, false);
                Intrinsics.checkNotNull(view);
                // firstText holds decisionDate, secondText decisionProch and thirdText decision.
                // The bind puts the PvDecisionItem's date, nextDecision and decision into them.
                DecisionPvHolder decisionPvHolder = new DecisionPvHolder(view);
                View view1 = view.findViewById(R.id.decisionDate);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                decisionPvHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.decisionProch);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                decisionPvHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.decision);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                decisionPvHolder.thirdText = (TextView) view3;
                return decisionPvHolder;
            }
            case 6: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.liste_doss_plainte,
                        viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // nature, dtEnre and numDss become firstText, secondText and thirdText. The bind
                // writes a DossierItem's name, value and label into them, in that order, with no
                // checks.
                ComplaintListHolder complaintListHolder = new ComplaintListHolder(view);
                View view1 = view.findViewById(R.id.nature);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                complaintListHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.dtEnre);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                complaintListHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.numDss);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                complaintListHolder.thirdText = (TextView) view3;
                return complaintListHolder;
            }
            case 7: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.liste_doss_pv, viewGroup,
                        false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // The three slots are numDoss, date and nature. The bind fills them from a
                // DossierItem's label, value and name, the same record class case 6 reads, but
                // here with the dash tests.
                PartyViewHolder partyViewHolder = new PartyViewHolder(view);
                View view1 = view.findViewById(R.id.numDoss);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                partyViewHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.date);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                partyViewHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.nature);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                partyViewHolder.thirdText = (TextView) view3;
                return partyViewHolder;
            }
            case 8: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.dossier_list_item, viewGroup,
                        false);
                Intrinsics.checkNotNull(view);
                // nature, num and juridiction receive a CaseFileItem's name, value and label in
                // the bind.
                DossierHolder dossierHolder = new DossierHolder(view);
                View view1 = view.findViewById(R.id.nature);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                dossierHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.num);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                dossierHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.juridiction);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                dossierHolder.thirdText = (TextView) view3;
                return dossierHolder;
            }
            case 9: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.liste_dossier_p, viewGroup,
                        false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // date, nom and num receive a RequestInfo's value, detail and key in the bind.
                DossierPHolder dossPHolder = new DossierPHolder(view);
                View view1 = view.findViewById(R.id.date);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                dossPHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.nom);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                dossPHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.num);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                dossPHolder.thirdText = (TextView) view3;
                return dossPHolder;
            }
            case 10: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.expr_list_item, viewGroup,
                        false);
                Intrinsics.checkNotNull(view);
                // Five slots, txt_num, txt_etat, txt_date, txt_expr and txt_mission. The bind
                // fills them from a DemandeRecord's name, description, date, its joined items list
                // and its code.
                ExpertiseHolder expertiseHolder = new ExpertiseHolder(view);
                View view1 = view.findViewById(R.id.txt_num);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                expertiseHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.txt_etat);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                expertiseHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.txt_date);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                expertiseHolder.thirdText = (TextView) view3;
                View view4 = view.findViewById(R.id.txt_expr);
                Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
                expertiseHolder.fourthText = (TextView) view4;
                View view5 = view.findViewById(R.id.txt_mission);
                Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
                expertiseHolder.fifthText = (TextView) view5;
                return expertiseHolder;
            }
            case 11: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup",
                        R.layout.fragment_decisions_dossier_penal, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // The slots are DateJugement, finalite, Contenu, ProchaineAudience and
                // txtnumSalle, in order. The bind writes the DecisionInfo fields value, first,
                // second, fourth and third into them, so fourthText (ProchaineAudience) gets field
                // fourth and fifthText (txtnumSalle) gets field third.
                PenalDecisionHolder penalDecisionHolder = new PenalDecisionHolder(view);
                View view1 = view.findViewById(R.id.DateJugement);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                penalDecisionHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.finalite);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                penalDecisionHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.Contenu);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                penalDecisionHolder.thirdText = (TextView) view3;
                View view4 = view.findViewById(R.id.ProchaineAudience);
                Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
                penalDecisionHolder.fourthText = (TextView) view4;
                View view5 = view.findViewById(R.id.txtnumSalle);
                Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
                penalDecisionHolder.fifthText = (TextView) view5;
                return penalDecisionHolder;
            }
            case 12: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup",
                        R.layout.resultat_demande_nationalite_list_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // date, tvOservation and statut receive a ResultItem's shortened date, its
                // observation and its getStatus() result.
                ResultHolder resultHolder = new ResultHolder(view);
                View view1 = view.findViewById(R.id.date);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                resultHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.tvOservation);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                resultHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.statut);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                resultHolder.thirdText = (TextView) view3;
                return resultHolder;
            }
            case 13: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.partie_list_item, viewGroup,
                        false);
                Intrinsics.checkNotNull(view);
                // denomination and role receive a PartyItem's name and detail. The cardview_white
                // lookup must still find a view, and that view must be a CardView, or creation
                // fails at the null check or at the cast.
                PartieHolder pHolder = new PartieHolder(view);
                View view1 = view.findViewById(R.id.denomination);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                pHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.role);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                pHolder.secondText = (TextView) view2;
                View cardView = view.findViewById(R.id.cardview_white);
                Intrinsics.checkNotNullExpressionValue(cardView, "findViewById(...)");
                CardView pCardView = (CardView) cardView;
                return pHolder;
            }
            case 14: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup",
                        R.layout.partie_exec_notif_list_item, viewGroup, false);
                Intrinsics.checkNotNull(view);
                // The same two PartyItem fields as case 13, but in the partie_exec_notif_list_item
                // layout, where the second id is RolePartie, and with no card lookup.
                PartyExecHolder pExecHolder = new PartyExecHolder(view);
                View view1 = view.findViewById(R.id.denomination);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                pExecHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.RolePartie);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                pExecHolder.secondText = (TextView) view2;
                return pExecHolder;
            }
            case 15: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.liste_parties_plainte,
                        viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // Cases 15 and 16 inflate the same liste_parties_plainte layout into different
                // holder classes. Both read CaseDocument, but only 15 tests the values before
                // showing them.
                DocumentViewHolder docHolder = new DocumentViewHolder(view);
                View view1 = view.findViewById(R.id.denomination);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                docHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.role);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                docHolder.secondText = (TextView) view2;
                return docHolder;
            }
            case 16: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.liste_parties_plainte,
                        viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                PartyRoleHolder partyRoleHolder = new PartyRoleHolder(view);
                View view1 = view.findViewById(R.id.denomination);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                partyRoleHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.role);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                partyRoleHolder.secondText = (TextView) view2;
                return partyRoleHolder;
            }
            case 17: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.liste_parties_pv, viewGroup,
                        false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // Same ids as 15, denomination and role, but taken from liste_parties_pv. The bind
                // for 17 applies the same tests as 15.
                DetailViewHolder detailViewHolder = new DetailViewHolder(view);
                View view1 = view.findViewById(R.id.denomination);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                detailViewHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.role);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                detailViewHolder.secondText = (TextView) view2;
                return detailViewHolder;
            }
            default: {
                View view = DialogFactory.inflate(viewGroup, "viewGroup", R.layout.liste_pv_plainte, viewGroup,
                        false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // nPv, dtEnre, type and objet receive a VerbalRecord's pvNumber, registrationDate,
                // verbalNature and subject in the bind.
                PvComplaintHolder pvComplaintHolder = new PvComplaintHolder(view);
                View view1 = view.findViewById(R.id.nPv);
                Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
                pvComplaintHolder.firstText = (TextView) view1;
                View view2 = view.findViewById(R.id.dtEnre);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                pvComplaintHolder.secondText = (TextView) view2;
                View view3 = view.findViewById(R.id.type);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                pvComplaintHolder.thirdText = (TextView) view3;
                View view4 = view.findViewById(R.id.objet);
                Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
                pvComplaintHolder.fourthText = (TextView) view4;
                return pvComplaintHolder;
            }
        }
    }

    @Override
    public final int getItemCount() {

        // Both branches end in items.size(), so items must be non-null here. viewType 5 only
        // passes the list to checkNotNull first.
        switch (viewType) {
            case 5:
                ArrayList items = this.items;
                Intrinsics.checkNotNull(items);
                return items.size();

            default:
                // Returns 0 for an empty list, and then nothing is bound. A null list throws
                // NullPointerException here rather than giving 0.
                return this.items.size();
        }
    }

    /**
     * For viewType 12 the id is the position widened to long: position 7 gives 7L. Ids follow row
     * positions rather than record contents, so after an insert or a removal every later record
     * takes a different id. Other viewTypes use the BaseListAdapter result.
     */
    @Override
    public long getItemId(int position) {
        switch (this.viewType) {
            case 12:
                return (((long) position));
            default:
                return super.getItemId(position);
        }
    }

    /**
     * For viewType 12 each position reports its own view type, equal to the position, so row 0 is
     * type 0 and row 5 is type 5, and no two positions share a type. The value arrives at
     * onCreateViewHolder as its argument and is ignored there, so the layout is still chosen by
     * the field.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 12:
                return ((position));
            default:
                return super.getItemViewType(position);
        }
    }

    // Values that are empty, blank or "null" are shown as a dash.
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each branch casts the holder and the element at position to the classes the
        // same-numbered create branch and the items contract use. A mismatch throws
        // ClassCastException, and a position outside the list throws from ArrayList.get. When a
        // value passes its tests, most branches show the stored string unchanged, padding
        // included; the trimming only decides between that text and a dash.
        switch (this.viewType) {
            case 0: {
                AccusationHolder accusationHolder = (AccusationHolder) holder;
                Object get = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(get, "get(...)");
                // No null element is allowed: checkNotNullExpressionValue throws on a null entry
                // before the cast, so every slot in the list for viewType 0 must hold a
                // PvAccusation.
                PvAccusation accusation1 = (PvAccusation) get;
                TextView textView = accusationHolder.secondText;
                String label = accusation1.label;
                // The empty string is caught before the loop. For "" the loop would not run at
                // all, since length starts at -1, which is below i.
                if (label == null || Intrinsics.areEqual(accusation1.label, "")) {
                    textView.setText("-");
                } else {
                    String obj = accusation1.label;
                    // The loop finds trimmed bounds without building a new string. While z is
                    // false it moves i forward past characters whose code is 32 or less; the first
                    // other character sets z, and from then on it moves length back from the end
                    // past such characters and stops at the first other one. Example, two spaces,
                    // ab, one space (length 5): i goes 0, 1, 2, z is set at a, length drops from 4
                    // to 3 at the trailing space and stops at b, so the range 2..3 is ab.
                    int length = obj.length() - 1;
                    boolean z = false;
                    int i = 0;
                    // A string made only of such characters never sets z. With three spaces,
                    // length is 2 and i climbs to 3, so the loop ends with i greater than length
                    // and the range is empty.
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(obj.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            } else {
                                length--;
                            }
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    // The bounds i and length go to DialogFactory.isRangeEqual against "" and to
                    // DialogFactory.rangeText, whose result is compared with "null" ignoring case,
                    // so NULL and Null are handled the same as null. Either match gives "-".
                    // Otherwise the untrimmed label is set, so its padding stays visible.
                    if (DialogFactory.isRangeEqual(length, 1, obj, i, "") || StringsKt.equals(DialogFactory.rangeText(length, 1, obj, i), "null", true)) {
                        textView.setText("-");
                    } else {
                        textView.setText(obj);
                    }
                }
                TextView textView2 = accusationHolder.firstText;
                String detail = accusation1.detail;
                // detail goes through the same null, empty, blank and "null" tests as label. Each
                // outcome returns at once, since nothing else is bound for viewType 0.
                if (detail == null || Intrinsics.areEqual(accusation1.detail, "")) {
                    textView2.setText("-");
                    return;
                }
                String obj2 = accusation1.detail;
                int length2 = obj2.length() - 1;
                boolean z3 = false;
                int i2 = 0;
                while (i2 <= length2) {
                    boolean z4 = Intrinsics.compare(obj2.charAt(!z3 ? i2 : length2), 32) <= 0;
                    if (z3) {
                        if (!z4) {
                            break;
                        }
                        length2--;
                    } else if (z4) {
                        i2++;
                    } else {
                        z3 = true;
                    }
                }
                // The tests are written the other way round from the label branch: the shown text
                // is the early return, and "-" is what is left after either test matches.
                if (!DialogFactory.isRangeEqual(length2, 1, obj2, i2, "") && !StringsKt.equals(DialogFactory.rangeText(length2, 1, obj2, i2), "null", true)) {
                    textView2.setText(obj2);
                    return;
                }
                textView2.setText("-");
                return;
            }

            case 1: {
                // DiligenceItem fields are bound in the order first, second, third, fifth, sixth,
                // seventh, eighth and fourth. Every test has an else that writes a dash, and only
                // the last branch returns, so all eight slots are written on every bind and a
                // recycled holder never keeps an old value.
                final ViolationViewHolder violationHolder = (ViolationViewHolder) holder;
                final Object item = items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                final DiligenceItem diligence = (DiligenceItem) item;

                TextView firstText = violationHolder.firstText;
                String name = diligence.name;
                if (name != null && !name.equals("")) {
                    int length = name.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(name.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, name, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, name, i), "null", true)) {
                        firstText.setText(name);
                    } else {
                        firstText.setText(" - ");
                    }
                } else {
                    firstText.setText(" - ");
                }

                // The dash text differs by slot in this branch: " - " with spaces for first,
                // second, fifth, sixth and seventh, "-" for third, and " -" for eighth and fourth.
                // Anything that reads the shown text back must expect the exact form of each slot.
                TextView secondText = violationHolder.secondText;
                String mode = diligence.mode;
                if (mode != null && !mode.equals("")) {
                    int length = mode.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(mode.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    // Only the name test above compares the trimmed range with "null". For mode,
                    // date, withdrawalDate, deliveryDate, certificateReturnDate, receiver and
                    // decisionDate the "null" test compares the whole string ignoring case,
                    // through equalsIgnoreCase or StringsKt.equals. So a value of a space followed
                    // by null passes here and is shown, while only the blank test uses the trimmed
                    // range.
                    if (!DialogFactory.isRangeEqual(length, 1, mode, i, "") && !mode.equalsIgnoreCase("null")) {
                        secondText.setText(mode);
                    } else {
                        secondText.setText(" - ");
                    }
                } else {
                    secondText.setText(" - ");
                }

                TextView thirdText = violationHolder.thirdText;
                String date = diligence.date;
                if (date != null && !date.equals("")) {
                    int length = date.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(date.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, date, i, "") && !date.equalsIgnoreCase("null")) {
                        thirdText.setText(date);
                    } else {
                        thirdText.setText("-");
                    }
                } else {
                    thirdText.setText("-");
                }

                String withdrawalDate = diligence.withdrawalDate;
                TextView fifthText = violationHolder.fifthText;
                // withdrawalDate is held in a local for the null check, then read from the item
                // again for the empty test, for the loop, for the "null" test and for setText.
                if (withdrawalDate != null
                        && !Intrinsics.areEqual(diligence.withdrawalDate, "")) {
                    String withdrawal = diligence.withdrawalDate;
                    // The end index comes from DialogFactory.lastIndex(withdrawal, 1) instead of
                    // length() - 1 as in the other fields. The loop then moves i and length
                    // exactly as it does everywhere else.
                    int length = DialogFactory.lastIndex(withdrawal, 1);
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(withdrawal.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, withdrawal, i, "")
                            && !StringsKt.equals(diligence.withdrawalDate, "null", true)) {
                        fifthText.setText(diligence.withdrawalDate);
                    } else {
                        fifthText.setText(" - ");
                    }
                } else {
                    fifthText.setText(" - ");
                }

                TextView sixthText = violationHolder.sixthText;
                String deliveryDate = diligence.deliveryDate;
                // deliveryDate passes the same stages as the fields above: null, then exact empty
                // string, then the trimmed-range blank test, then a whole-string "null" test
                // ignoring case. Its fallback is " - ".
                if (deliveryDate != null && !deliveryDate.equals("")) {
                    int length = deliveryDate.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(deliveryDate.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, deliveryDate, i, "")
                            && !StringsKt.equals(diligence.deliveryDate, "null", true)) {
                        sixthText.setText(deliveryDate);
                    } else {
                        sixthText.setText(" - ");
                    }
                } else {
                    sixthText.setText(" - ");
                }

                TextView seventhText = violationHolder.seventhText;
                String certificateReturnDate = diligence.certificateReturnDate;
                if (certificateReturnDate != null && !certificateReturnDate.equals("")) {
                    int length = certificateReturnDate.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(certificateReturnDate.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, certificateReturnDate, i, "")
                            && !certificateReturnDate.equalsIgnoreCase("null")) {
                        seventhText.setText(certificateReturnDate);
                    } else {
                        seventhText.setText(" - ");
                    }
                } else {
                    seventhText.setText(" - ");
                }

                TextView eighthText = violationHolder.eighthText;
                String receiver = diligence.receiver;
                if (receiver != null && !receiver.equals("")) {
                    int length = receiver.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(receiver.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, receiver, i, "")
                            && !receiver.equalsIgnoreCase("null")) {
                        eighthText.setText(receiver);
                    } else {
                        eighthText.setText(" -");
                    }
                } else {
                    eighthText.setText(" -");
                }

                TextView fourthText = violationHolder.fourthText;
                // decisionDate is bound last. A passing value returns at once; a value that is
                // empty, blank or the text null falls out of the if to the shared " -" below, and
                // so does a null one, through the outer condition.
                String decisionDate = diligence.decisionDate;
                if (decisionDate != null && !decisionDate.equals("")) {
                    int length = decisionDate.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(decisionDate.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, decisionDate, i, "")
                            && !decisionDate.equalsIgnoreCase("null")) {
                        fourthText.setText(decisionDate);
                        return;
                    }
                }
                fourthText.setText(" -");
                return;
            }

            case 2: {
                final JudgmentHolder judgmentHolder = (JudgmentHolder) holder;
                // Unlike case 0 there is no check on the element, so a null entry throws
                // NullPointerException when judgement.viewType is read. An element of another
                // class fails the cast.
                final JudgmentItem judgement = (JudgmentItem) items.get(position);

                TextView firstText1 = judgmentHolder.firstText;
                // The local viewType is the JudgmentItem's string field. It shadows the adapter
                // field of the same name until the end of this case; this.viewType itself is not
                // touched.
                String viewType = judgement.viewType;
                if (viewType != null) {
                    Intrinsics.checkNotNull(viewType);
                    if (!viewType.equals("")) {
                        // For the blank test and the "null" test, DialogFactory.isTrimmedEqual and
                        // isTrimmedEqualWithCase are called with the value twice and the text to
                        // compare, in place of the inline loop that other cases use.
                        if (!DialogFactory.isTrimmedEqual(viewType, viewType, "")) {
                            if (!DialogFactory.isTrimmedEqualWithCase(viewType, viewType, "null", true)) {
                                Intrinsics.checkNotNull(viewType);
                                // In cases 2 and 11, a value containing "0001" anywhere shows "-".
                                // Case 3 has no such test, so the same value is shown there.
                                if (!StringsKt.contains(viewType, "0001", false)) {
                                    String shown = null;
                                    Boolean hasTime;
                                    if (viewType != null) {
                                        hasTime = StringsKt.contains(viewType, "00:00:00", false);
                                    } else {
                                        hasTime = null;
                                    }
                                    Intrinsics.checkNotNull(hasTime);
                                    // When hasTime is true, the text shown is the trimmed value
                                    // passed through StringsKt.replace with "00:00:00" and "".
                                    // Otherwise the raw value is shown unchanged.
                                    if (hasTime) {
                                        if (viewType != null) {
                                            String trimmed = StringsKt.trim(viewType).toString();
                                            if (trimmed != null) {
                                                // Trim runs before replace, so only outer whitespace
                                                // is removed first: abc, a space, then 00:00:00
                                                // becomes abc followed by a space, because that
                                                // space was inside the string when it was trimmed.
                                                // replace also removes 00:00:00 wherever else it
                                                // appears.
                                                shown = StringsKt.replace(trimmed, "00:00:00", "", false);
                                            }
                                        }
                                        firstText1.setText(shown);
                                    } else {
                                        firstText1.setText(judgement.viewType);
                                    }
                                } else {
                                    firstText1.setText("-");
                                }
                            } else {
                                firstText1.setText("-");
                            }
                        } else {
                            firstText1.setText("-");
                        }
                    } else {
                        firstText1.setText("-");
                    }
                } else {
                    firstText1.setText("-");
                }

                TextView secondText1 = judgmentHolder.secondText;
                // value and name get no time handling: once past the null, empty, blank and "null"
                // tests, they are shown exactly as stored.
                String value = judgement.value;
                if (value != null) {
                    Intrinsics.checkNotNull(value);
                    if (!value.equals("")) {
                        if (!DialogFactory.isTrimmedEqual(value, value, "")) {
                            if (!DialogFactory.isTrimmedEqualWithCase(value, value, "null", true)) {
                                secondText1.setText(judgement.value);
                            } else {
                                secondText1.setText("-");
                            }
                        } else {
                            secondText1.setText("-");
                        }
                    } else {
                        secondText1.setText("-");
                    }
                } else {
                    secondText1.setText("-");
                }

                TextView thirdText1 = judgmentHolder.thirdText;
                // name fills thirdText, which holds Contenu. Both of its outcomes return, which
                // ends case 2.
                String content = judgement.name;
                if (content != null
                        && !Intrinsics.areEqual(judgement.name, "")
                        && !DialogFactory.isTrimmedEqual(content, content, "")
                        && !DialogFactory.isTrimmedEqualWithCase(content, content, "null", true)) {
                    thirdText1.setText(judgement.name);
                    return;
                }
                thirdText1.setText("-");
                return;
            }

            case 3: {
                final PvHolder pvHolder = (PvHolder) holder;
                final JudgmentItem pv = (JudgmentItem) items.get(position);

                TextView firstText1 = pvHolder.firstText;
                String viewType = pv.viewType;
                // Same steps as case 2 for this field but without the "0001" test, so such a value
                // goes on to the time handling and is shown.
                if (viewType != null && !Intrinsics.areEqual(pv.viewType, "")) {
                    if (!DialogFactory.isTrimmedEqual(viewType, viewType, "")) {
                        if (!DialogFactory.isTrimmedEqualWithCase(viewType, viewType, "null", true)) {
                            String shown = null;
                            Boolean hasTime;
                            if (viewType != null) {
                                hasTime = StringsKt.contains(viewType, "00:00:00", false);
                            } else {
                                hasTime = null;
                            }
                            Intrinsics.checkNotNull(hasTime);
                            if (hasTime) {
                                if (viewType != null) {
                                    String trimmed = StringsKt.trim(viewType).toString();
                                    if (trimmed != null) {
                                        shown = StringsKt.replace(trimmed, "00:00:00", "", false);
                                    }
                                }
                                firstText1.setText(shown);
                            } else {
                                firstText1.setText(pv.viewType);
                            }
                        } else {
                            firstText1.setText("-");
                        }
                    } else {
                        firstText1.setText("-");
                    }
                } else {
                    firstText1.setText("-");
                }

                TextView secondText1 = pvHolder.secondText;
                // value and name here follow the same four tests as in case 2, written as one
                // condition per field with "-" as the fallback.
                String value = pv.value;
                if (value != null
                        && !Intrinsics.areEqual(pv.value, "")
                        && !DialogFactory.isTrimmedEqual(value, value, "")
                        && !DialogFactory.isTrimmedEqualWithCase(value, value, "null", true)) {
                    secondText1.setText(pv.value);
                } else {
                    secondText1.setText("-");
                }

                TextView thirdText1 = pvHolder.thirdText;
                String content = pv.name;
                if (content != null
                        && !Intrinsics.areEqual(pv.name, "")
                        && !DialogFactory.isTrimmedEqual(content, content, "")
                        && !DialogFactory.isTrimmedEqualWithCase(content, content, "null", true)) {
                    thirdText1.setText(pv.name);
                    return;
                }
                thirdText1.setText("-");
                return;
            }

            case 4: {
                DepotHolder depotHolder = (DepotHolder) holder;
                Object o = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                Deposit l = (Deposit) o;

                TextView firstText = depotHolder.firstText;
                // The locals detail, fifth, name, bas, sixth, fourth and seventh carry
                // addressLine3, depositNumber, addressLine1, addressLine5, addressLine2,
                // addressLine6 and addressLine7, so the local names do not follow the fields. Each
                // field is tested on its own, and a bad one only dashes its own slot.
                String detail = l.addressLine3;
                if (detail != null && !detail.equals("")) {
                    int length = detail.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(detail.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, detail, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, detail, i), "null", true)) {
                        firstText.setText(detail);
                    } else {
                        firstText.setText("-");
                    }
                } else {
                    firstText.setText("-");
                }

                // depositNumber is bound second in code order but goes to fifthText, which holds
                // numDep. The order in which slots are filled has no effect on the result, since
                // no test depends on another.
                TextView fifthText = depotHolder.fifthText;
                String fifth = l.depositNumber;
                if (fifth != null && !fifth.equals("")) {
                    int length = fifth.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(fifth.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, fifth, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, fifth, i), "null", true)) {
                        fifthText.setText(fifth);
                    } else {
                        fifthText.setText("-");
                    }
                } else {
                    fifthText.setText("-");
                }

                TextView secondText = depotHolder.secondText;
                String name = l.addressLine1;
                if (name != null && !name.equals("")) {
                    int length = name.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(name.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, name, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, name, i), "null", true)) {
                        secondText.setText(name);
                    } else {
                        secondText.setText("-");
                    }
                } else {
                    secondText.setText("-");
                }

                TextView thirdText = depotHolder.thirdText;
                String bas = l.addressLine5;
                if (bas != null && !bas.equals("")) {
                    int length = bas.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(bas.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, bas, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, bas, i), "null", true)) {
                        thirdText.setText(bas);
                    } else {
                        thirdText.setText("-");
                    }
                } else {
                    thirdText.setText("-");
                }

                TextView sixthText = depotHolder.sixthText;
                String sixth = l.addressLine2;
                if (sixth != null && !sixth.equals("")) {
                    int length = sixth.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(sixth.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, sixth, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, sixth, i), "null", true)) {
                        sixthText.setText(sixth);
                    } else {
                        sixthText.setText("-");
                    }
                } else {
                    sixthText.setText("-");
                }

                TextView fourthText = depotHolder.fourthText;
                String fourth = l.addressLine6;
                if (fourth != null && !fourth.equals("")) {
                    int length = fourth.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(fourth.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, fourth, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, fourth, i), "null", true)) {
                        fourthText.setText(fourth);
                    } else {
                        fourthText.setText("-");
                    }
                } else {
                    fourthText.setText("-");
                }

                TextView seventhText = depotHolder.seventhText;
                String seventh = l.addressLine7;
                if (seventh != null && !seventh.equals("")) {
                    int length = seventh.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(seventh.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, seventh, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, seventh, i), "null", true)) {
                        seventhText.setText(seventh);
                        return;
                    }
                }
                seventhText.setText("-");
                return;
            }

            case 5: {
                DecisionPvHolder dilHolder = (DecisionPvHolder) holder;
                // Unlike the other branches, this one accepts a null items list: pDil becomes
                // null, f, t and s below read as null, and all three slots show "-". A null
                // element at the position gives the same result.
                ArrayList list = this.items;
                PvDecisionItem pDil;
                if (list != null) {
                    pDil = (PvDecisionItem) list.get(position);
                } else {
                    pDil = null;
                }

                // f is only a probe for null. Once it is non-null, pDil is known to be non-null,
                // so the reads of pDil.date that follow cannot fail.
                String f = pDil != null ? pDil.date : null;
                TextView firstText2 = dilHolder.firstText;
                if (f != null && !Intrinsics.areEqual(pDil.date, "")) {
                    String date = pDil.date;
                    int length = DialogFactory.lastIndex(date, 1);
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(date.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, date, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, date, i), "null", true)) {
                        firstText2.setText(date);
                    } else {
                        firstText2.setText("-");
                    }
                } else {
                    firstText2.setText("-");
                }

                // decision is bound before nextDecision. It goes to thirdText, while nextDecision,
                // read third, goes to secondText.
                String t = pDil != null ? pDil.decision : null;
                TextView thirdText2 = dilHolder.thirdText;
                if (t != null && !Intrinsics.areEqual(pDil.decision, "")) {
                    String decision = pDil.decision;
                    int length = DialogFactory.lastIndex(decision, 1);
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(decision.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, decision, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, decision, i), "null", true)) {
                        thirdText2.setText(decision);
                    } else {
                        thirdText2.setText("-");
                    }
                } else {
                    thirdText2.setText("-");
                }

                // nextDecision is the last field: a passing value returns at once, and every other
                // path reaches the single "-" after the if.
                String s = pDil != null ? pDil.nextDecision : null;
                TextView secondText2 = dilHolder.secondText;
                if (s != null && !Intrinsics.areEqual(pDil.nextDecision, "")) {
                    String nextDecision = pDil.nextDecision;
                    int length = DialogFactory.lastIndex(nextDecision, 1);
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(nextDecision.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, nextDecision, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, nextDecision, i), "null", true)) {
                        secondText2.setText(nextDecision);
                        return;
                    }
                }
                secondText2.setText("-");
                return;
            }

            case 6: {
                final ComplaintListHolder listHolder = (ComplaintListHolder) holder;
                ArrayList list = this.items;
                // Nothing is filtered here: a null field clears its TextView, and a blank value or
                // the literal text null is shown as it is. The element is fetched from the list
                // and cast to DossierItem again for each of the three fields.
                String name10 = ((DossierItem) list.get(position)).name;
                listHolder.firstText.setText(name10);
                String key10 = ((DossierItem) list.get(position)).label;
                listHolder.thirdText.setText(key10);
                String value10 = ((DossierItem) list.get(position)).value;
                listHolder.secondText.setText(value10);
                return;
            }

            case 7: {
                PartyViewHolder dossPartyHolder = (PartyViewHolder) holder;
                final Object vDossP2 = items.get(position);
                Intrinsics.checkNotNullExpressionValue(vDossP2, "get(...)");
                // A null element throws at the check before the cast. label goes to firstText and
                // name to thirdText, both through the trim loop, while value uses the
                // StringsKt.trim tests described above.
                final DossierItem dossier2 = (DossierItem) vDossP2;

                TextView secondText29 = dossPartyHolder.secondText;
                String value20 = dossier2.value;
                // value fills secondText. Its blank and "null" checks run on the text from
                // StringsKt.trim rather than on the loop used for the other two fields.
                if (value20 != null && !value20.equals("")
                        && !Intrinsics.areEqual(StringsKt.trim(value20).toString(), "")
                        && !StringsKt.equals(StringsKt.trim(value20).toString(), "null",
                        true)) {
                    secondText29.setText(value20);
                } else {
                    secondText29.setText("-");
                }

                TextView firstText29 = dossPartyHolder.firstText;
                String key20 = dossier2.label;
                if (key20 != null && !key20.equals("")) {
                    int length = key20.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(key20.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, key20, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, key20, i), "null", true)) {
                        firstText29.setText(key20);
                    } else {
                        firstText29.setText("-");
                    }
                } else {
                    firstText29.setText("-");
                }

                // name is the last field: a passing value returns at once, and an empty, blank or
                // null-text one falls through to the shared "-" after the if.
                TextView thirdText29 = dossPartyHolder.thirdText;
                String name20 = dossier2.name;
                if (name20 != null && !name20.equals("")) {
                    int length = name20.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(name20.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, name20, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, name20, i), "null", true)) {
                        thirdText29.setText(name20);
                        return;
                    }
                }
                thirdText29.setText("-");
                return;
            }

            case 8: {
                DossierHolder dossierHolder = (DossierHolder) holder;
                Object o = items.get(position);
                Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                // CaseFileItem name, value and label fill nature, num and juridiction. Each uses
                // the trim loop, and only the last branch, for label, returns early.
                CaseFileItem l = (CaseFileItem) o;

                TextView firstText = dossierHolder.firstText;
                String g = l.name;
                if (g != null && !g.equals("")) {
                    int length = g.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(g.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, g, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, g, i), "null", true)) {
                        firstText.setText(g);
                    } else {
                        firstText.setText("-");
                    }
                } else {
                    firstText.setText("-");
                }

                TextView secondText = dossierHolder.secondText;
                String value = l.value;
                if (value != null && !value.equals("")) {
                    int length = value.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(value.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, value, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, value, i), "null", true)) {
                        secondText.setText(value);
                    } else {
                        secondText.setText("-");
                    }
                } else {
                    secondText.setText("-");
                }

                TextView thirdText = dossierHolder.thirdText;
                String label = l.label;
                if (label != null && !label.equals("")) {
                    int length = label.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(label.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, label, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, label, i), "null", true)) {
                        thirdText.setText(label);
                        return;
                    }
                }
                thirdText.setText("-");
                return;
            }

            case 9: {
                DossierPHolder dossPHolder = (DossierPHolder) holder;

                TextView firstText26 = dossPHolder.firstText;
                // Each field is read from the list and cast to RequestInfo again at every access,
                // three times per field on the passing path. A wrong element class fails at this
                // first read, before any slot is written.
                String value7 = ((RequestInfo) items.get(position)).value;
                // StringsKt.equals with false is a case-sensitive test against "", the same as
                // String.equals. The trimmed blank test and the "null" test ignoring case follow
                // through DialogFactory.
                if (value7 != null
                        && !StringsKt.equals(((RequestInfo) items.get(position)).value, "", false)
                        && !DialogFactory.isTrimmedEqual(value7, value7, "")
                        && !DialogFactory.isTrimmedEqualWithCase(value7, value7, "null", true)) {
                    firstText26.setText(((RequestInfo) items.get(position)).value);
                } else {
                    firstText26.setText("-");
                }

                TextView secondText26 = dossPHolder.secondText;
                String detail = ((RequestInfo) items.get(position)).detail;
                if (detail != null
                        && !StringsKt.equals(((RequestInfo) items.get(position)).detail, "", false)
                        && !DialogFactory.isTrimmedEqual(detail, detail, "")
                        && !DialogFactory.isTrimmedEqualWithCase(detail, detail, "null", true)) {
                    secondText26.setText(((RequestInfo) items.get(position)).detail);
                } else {
                    secondText26.setText("-");
                }

                TextView thirdText26 = dossPHolder.thirdText;
                String key = ((RequestInfo) items.get(position)).key;
                if (key != null
                        && !StringsKt.equals(((RequestInfo) items.get(position)).key, "", false)
                        && !DialogFactory.isTrimmedEqual(key, key, "")
                        && !DialogFactory.isTrimmedEqualWithCase(key, key, "null", true)) {
                    thirdText26.setText(((RequestInfo) items.get(position)).key);
                    return;
                }
                thirdText26.setText("-");
                return;
            }

            case 10: {
                ExpertiseHolder expertiseHolder = (ExpertiseHolder) holder;
                Object o = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                // The four single-value fields use the trim-loop tests, with "-" as the fallback.
                // The record's items list fills the fourth slot last.
                DemandeRecord expertiseItem = (DemandeRecord) o;

                TextView firstText = expertiseHolder.firstText;
                String num = expertiseItem.name;
                if (num != null && !num.equals("")) {
                    int length = num.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(num.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, num, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, num, i), "null", true)) {
                        firstText.setText(num);
                    } else {
                        firstText.setText("-");
                    }
                } else {
                    firstText.setText("-");
                }

                TextView secondText2 = expertiseHolder.secondText;
                String etat = expertiseItem.description;
                if (etat != null && !etat.equals("")) {
                    int length = etat.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(etat.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, etat, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, etat, i), "null", true)) {
                        secondText2.setText(etat);
                    } else {
                        secondText2.setText("-");
                    }
                } else {
                    secondText2.setText("-");
                }

                TextView thirdText2 = expertiseHolder.thirdText;
                String demandeDate = expertiseItem.date;
                if (demandeDate != null && !demandeDate.equals("")) {
                    int length = demandeDate.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(demandeDate.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, demandeDate, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, demandeDate, i), "null", true)) {
                        thirdText2.setText(demandeDate);
                    } else {
                        thirdText2.setText("-");
                    }
                } else {
                    thirdText2.setText("-");
                }

                // code goes to fifthText, which holds txt_mission, and name goes to firstText,
                // which holds txt_num. The locals num, etat and name do not match the fields they
                // hold.
                TextView fifthText = expertiseHolder.fifthText;
                String name = expertiseItem.code;
                if (name != null && !name.equals("")) {
                    int length = name.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(name.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, name, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, name, i), "null", true)) {
                        fifthText.setText(name);
                    } else {
                        fifthText.setText("-");
                    }
                } else {
                    fifthText.setText("-");
                }

                // A null or empty experts list shows a dash. Otherwise joinToString turns the
                // list into one string.
                ArrayList experts = expertiseItem.items;
                TextView fourthText = expertiseHolder.fourthText;
                if (experts != null && experts.size() != 0) {
                    // With elements A and B the text is "A, B". Limit -1 means no limit, so the
                    // truncation text "..." is never added, and a null transform writes each
                    // element's own string form, with a null element appearing as null.
                    fourthText.setText(CollectionsKt.joinToString(experts, ", ", "", "", -1, "...", null));
                } else {
                    fourthText.setText("-");
                }
                return;
            }

            case 11: {
                PenalDecisionHolder penalDecisionHolder = (PenalDecisionHolder) holder;
                // A null element throws NullPointerException when decision.value is read, since no
                // check comes first. value and fourth get the date handling of case 2, including
                // the "0001" test; first, second and third are shown as they are once they pass.
                DecisionInfo decision = (DecisionInfo) items.get(position);

                TextView firstText12 = penalDecisionHolder.firstText;
                String value22 = decision.value;
                if (value22 != null && !StringsKt.equals(decision.value, "", false)) {
                    if (!DialogFactory.isTrimmedEqual(value22, value22, "")) {
                        if (!DialogFactory.isTrimmedEqualWithCase(value22, value22, "null", true)) {
                            Intrinsics.checkNotNull(value22);
                            if (!StringsKt.contains(value22, "0001", false)) {
                                Boolean hasTime;
                                if (value22 != null) {
                                    hasTime = StringsKt.contains(value22, "00:00:00", false);
                                } else {
                                    hasTime = null;
                                }
                                Intrinsics.checkNotNull(hasTime);
                                if (hasTime) {
                                    String trimmed;
                                    String shown;
                                    // The assignment inside the condition keeps the trimmed text
                                    // for the replace. As in case 2, a value that ends in a space
                                    // and 00:00:00 keeps that space after the replace.
                                    if (value22 != null && (trimmed = StringsKt.trim(value22).toString()) != null) {
                                        shown = StringsKt.replace(trimmed, "00:00:00", "", false);
                                    } else {
                                        shown = null;
                                    }
                                    firstText12.setText(shown);
                                } else {
                                    firstText12.setText(decision.value);
                                }
                            } else {
                                firstText12.setText("-");
                            }
                        } else {
                            firstText12.setText("-");
                        }
                    } else {
                        firstText12.setText("-");
                    }
                } else {
                    firstText12.setText("-");
                }

                // first goes to secondText, which holds finalite. All four tests run on the whole
                // string or its trimmed form through DialogFactory, with "-" as the fallback.
                String first = decision.first;
                TextView secondText12 = penalDecisionHolder.secondText;
                if (first != null
                        && !StringsKt.equals(decision.first, "", false)
                        && !DialogFactory.isTrimmedEqual(first, first, "")
                        && !DialogFactory.isTrimmedEqualWithCase(first, first, "null", true)) {
                    secondText12.setText(decision.first);
                } else {
                    secondText12.setText("-");
                }

                String second = decision.second;
                TextView thirdText12 = penalDecisionHolder.thirdText;
                if (second != null
                        && !StringsKt.equals(decision.second, "", false)
                        && !DialogFactory.isTrimmedEqual(second, second, "")
                        && !DialogFactory.isTrimmedEqualWithCase(second, second, "null", true)) {
                    thirdText12.setText(decision.second);
                } else {
                    thirdText12.setText("-");
                }

                // third goes to fifthText, which holds txtnumSalle, and is read before fourth,
                // which fills fourthText.
                String third = decision.third;
                TextView fifthText2 = penalDecisionHolder.fifthText;
                if (third != null
                        && !StringsKt.equals(decision.third, "", false)
                        && !DialogFactory.isTrimmedEqual(third, third, "")
                        && !DialogFactory.isTrimmedEqualWithCase(third, third, "null", true)) {
                    fifthText2.setText(decision.third);
                } else {
                    fifthText2.setText("-");
                }

                String fourth = decision.fourth;
                TextView fourthText2 = penalDecisionHolder.fourthText;
                // fourth is bound last: both setText calls for a shown value return, and each
                // failed test falls out of the nested ifs to the single "-" at the end.
                if (fourth != null && !StringsKt.equals(decision.fourth, "", false)) {
                    if (!DialogFactory.isTrimmedEqual(fourth, fourth, "")) {
                        if (!DialogFactory.isTrimmedEqualWithCase(fourth, fourth, "null", true)) {
                            Intrinsics.checkNotNull(fourth);
                            if (!StringsKt.contains(fourth, "0001", false)) {
                                Boolean hasTime;
                                if (fourth != null) {
                                    hasTime = StringsKt.contains(fourth, "00:00:00", false);
                                } else {
                                    hasTime = null;
                                }
                                Intrinsics.checkNotNull(hasTime);
                                if (hasTime) {
                                    String shown = null;
                                    if (fourth != null) {
                                        String trimmed = StringsKt.trim(fourth).toString();
                                        if (trimmed != null) {
                                            shown = StringsKt.replace(trimmed, "00:00:00", "", false);
                                        }
                                    }
                                    fourthText2.setText(shown);
                                    return;
                                }
                                fourthText2.setText(decision.fourth);
                                return;
                            }
                        }
                    }
                }
                fourthText2.setText("-");
                return;
            }

            case 12: {
                ResultHolder resultHolder = (ResultHolder) holder;
                Object o = items.get(position);
                Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                ResultItem l = (ResultItem) o;

                // Only the first ten characters of date are kept: a 19-character value keeps
                // indexes 0 to 9, a 7-character value is used whole, and null stays null and gives
                // " - ". The blank and "null" tests then run on the shortened text, so characters
                // past the tenth cannot affect them.
                String date = l.date;
                String z;
                if (date != null) {
                    if (date.length() >= 10) {
                        z = date.substring(0, 10);
                        Intrinsics.checkNotNullExpressionValue(z, "substring(...)");
                    } else {
                        z = date;
                    }
                } else {
                    z = null;
                }
                TextView firstText21 = resultHolder.firstText;
                // Here the trimmed text comes from StringsKt.trim rather than the inline loop, but
                // the untrimmed, shortened z is what is displayed.
                if (z != null && !z.equals("") && !StringsKt.trim(z).toString().equals("")
                        && !StringsKt.equals(StringsKt.trim(z).toString(), "null", true)) {
                    firstText21.setText(z);
                } else {
                    firstText21.setText(" - ");
                }

                TextView secondText21 = resultHolder.secondText;
                // observation has no length limit. Its blank and "null" tests also use
                // StringsKt.trim, and the dash for this slot is " - " with spaces.
                String observation = l.observation;
                if (observation != null && !StringsKt.equals(observation, "", false)
                        && !StringsKt.equals(StringsKt.trim(observation).toString(), "",
                        false) && !StringsKt.equals(StringsKt.trim(observation).toString(),
                        "null", true)) {
                    secondText21.setText(observation);
                } else {
                    secondText21.setText(" - ");
                }

                l.getStatus();
                // getStatus() is used with no null check, so a null status would make this bind
                // throw NullPointerException at equals. An empty status shows " - ". The status is
                // read again for each test and for setText.
                boolean equals = l.getStatus().equals("");
                TextView thirdText21 = resultHolder.thirdText;
                if (!equals && !StringsKt.trim(l.getStatus()).toString().equals("")
                        && !StringsKt.equals(StringsKt.trim(l.getStatus()).toString(),
                        "null", true)) {
                    thirdText21.setText(l.getStatus());
                } else {
                    thirdText21.setText(" - ");
                }
                return;
            }

            case 13: {
                final PartieHolder partieHolder = (PartieHolder) holder;
                final Object v = items.get(position);
                Intrinsics.checkNotNullExpressionValue(v, "get(...)");
                // PartyItem name goes to denomination and detail goes to role. Case 14 reads the
                // same two fields with the same tests into a different layout.
                PartyItem partyItem = (PartyItem) v;

                TextView firstText2 = partieHolder.firstText;
                String value = partyItem.name;
                if (value != null && !value.equals("")) {
                    int length = value.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(value.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, value, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, value, i), "null", true)) {
                        firstText2.setText(value);
                    } else {
                        firstText2.setText("-");
                    }
                } else {
                    firstText2.setText("-");
                }

                TextView secondText2 = partieHolder.secondText;
                String detail = partyItem.detail;
                if (detail != null && !detail.equals("")) {
                    int length = detail.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(detail.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    // A passing detail returns at once. A null, empty, blank or null-text detail
                    // falls through to the "-" after the if.
                    if (!DialogFactory.isRangeEqual(length, 1, detail, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, detail, i), "null", true)) {
                        secondText2.setText(detail);
                        return;
                    }
                }
                secondText2.setText("-");
                return;
            }

            case 14: {
                PartyExecHolder partyExecHolder = (PartyExecHolder) holder;
                Object get10 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(get10, "get(...)");
                // Same logic as case 13; only the holder class and the second view's id,
                // RolePartie, differ.
                PartyItem partyItem3 = (PartyItem) get10;

                TextView firstText = partyExecHolder.firstText;
                String name7 = partyItem3.name;
                if (name7 != null && !name7.equals("")) {
                    int length = name7.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(name7.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, name7, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, name7, i), "null", true)) {
                        firstText.setText(name7);
                    } else {
                        firstText.setText("-");
                    }
                } else {
                    firstText.setText("-");
                }

                TextView secondText = partyExecHolder.secondText;
                String detail5 = partyItem3.detail;
                if (detail5 != null && !detail5.equals("")) {
                    int length = detail5.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(detail5.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, detail5, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, detail5, i), "null", true)) {
                        secondText.setText(detail5);
                        return;
                    }
                }
                secondText.setText("-");
                return;
            }

            case 15: {
                DocumentViewHolder documentHolder = (DocumentViewHolder) holder;
                Object v4 = items.get(position);
                Intrinsics.checkNotNullExpressionValue(v4, "get(...)");
                final CaseDocument document = (CaseDocument) v4;

                // name() is called with no null check, so CaseDocument must return a non-null
                // name. An empty name shows "-" without entering the loop. On the passing path
                // name() is called three times, and the text shown comes from the last call.
                boolean equals = document.name().equals("");
                TextView firstText20 = documentHolder.firstText;
                if (!equals) {
                    String name40 = document.name();
                    int length = name40.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(name40.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, name40, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, name40, i), "null", true)) {
                        firstText20.setText(document.name());
                    } else {
                        firstText20.setText("-");
                    }
                } else {
                    firstText20.setText("-");
                }

                // description, unlike name(), is a field and is checked for null before the loop.
                // A passing value returns at once.
                TextView secondText20 = documentHolder.secondText;
                String description0 = document.description;
                if (description0 != null && !description0.equals("")) {
                    int length = description0.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(description0.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, description0, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, description0, i), "null", true)) {
                        secondText20.setText(description0);
                        return;
                    }
                }
                secondText20.setText("-");
                return;
            }

            case 16: {
                PartyRoleHolder partyRoleHolder = (PartyRoleHolder) holder;
                ArrayList list = this.items;
                // Same CaseDocument fields as case 15 but with no tests: a blank or null-text name
                // or description is shown as is, and a null description clears the role view.
                String name = ((CaseDocument) list.get(position)).name();
                partyRoleHolder.firstText.setText(name);
                String role = ((CaseDocument) list.get(position)).description;
                partyRoleHolder.secondText.setText(role);
                return;
            }

            case 17: {
                DetailViewHolder detailHolder = (DetailViewHolder) holder;
                Object o = items.get(position);
                Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                // Same tests as case 15 on a CaseDocument, bound into the liste_parties_pv layout.
                // A null element throws at the check before the cast.
                CaseDocument document = (CaseDocument) o;

                boolean equals = document.name().equals("");
                TextView firstText2 = detailHolder.firstText;
                if (!equals) {
                    String name2 = document.name();
                    int length = name2.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(name2.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, name2, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, name2, i), "null", true)) {
                        firstText2.setText(document.name());
                    } else {
                        firstText2.setText("-");
                    }
                } else {
                    firstText2.setText("-");
                }

                TextView secondText2 = detailHolder.secondText;
                // description fills role. Null, empty, blank or null-text descriptions all reach
                // the "-" after the if, and a passing one returns.
                String value2 = document.description;
                if (value2 != null && !value2.equals("")) {
                    int length = value2.length() - 1;
                    boolean z = false;
                    int i = 0;
                    while (i <= length) {
                        boolean z2 = Intrinsics.compare(value2.charAt(!z ? i : length), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            }
                            length--;
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (!DialogFactory.isRangeEqual(length, 1, value2, i, "")
                            && !StringsKt.equals(DialogFactory.rangeText(length, 1, value2, i), "null", true)) {
                        secondText2.setText(value2);
                        return;
                    }
                }
                secondText2.setText("-");
                return;
            }

            default: {
                PvComplaintHolder pvComplaintHolder = (PvComplaintHolder) holder;
                ArrayList list = this.items;
                // This branch is reached for 18 and any viewType without its own branch, matching
                // the default of onCreateViewHolder; rows hold VerbalRecord.
                String numeroPVComplet = ((VerbalRecord) list.get(position)).pvNumber;
                // A null numeroPVComplet ends the bind with an exception through throwUninitializedPropertyAccessException
                // and throw null. The other three fields are set without checks, and a null one
                // shows empty.
                if (numeroPVComplet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numeroPVComplet");
                    throw null;
                }
                // pvNumber has passed the null check, so this slot is never cleared by a null. No
                // further test runs, so blank text or the text null is shown as it is.
                pvComplaintHolder.firstText.setText(numeroPVComplet);
                // Each remaining field is read from the list and cast to VerbalRecord again, once
                // per field.
                String recordDate = ((VerbalRecord) list.get(position)).registrationDate;
                pvComplaintHolder.secondText.setText(recordDate);
                String type = ((VerbalRecord) list.get(position)).verbalNature;
                pvComplaintHolder.thirdText.setText(type);
                String subject = ((VerbalRecord) list.get(position)).subject;
                pvComplaintHolder.fourthText.setText(subject);
                return;
            }
        }
    }
}
