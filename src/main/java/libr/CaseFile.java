/*
 * Builds a court case model from a JSON object by copying selected keys into fields. Separate
 * parse methods then fill the hearing, decision, related-case, deposit and mission lists from JSON
 * arrays, one item type per list. Each parse method creates a new list only when its array is
 * non-null and non-empty, so a null or empty array leaves the earlier list in place, and that list
 * is null if none was set. The getters expose the fields under the names the civil result screen
 * uses, and describe hands the whole object to CaseFormatter.
 */
package libr;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CaseFile extends BaseModel {
    public final int civilFileId;
    public final String entity;
    public final String reportingJudge;
    public final String registrationDate;

    public final String requestType;
    public final String firstInstanceNumber;
    public final String firstInstanceCourt;
    public final String secondInstanceNumber;
    public final String secondInstanceCourt;
    public final String subject;

    public final String lastJudgmentLabel;
    public final String lastJudgmentState;
    public final String lastJudgmentDate;

    public String courtCode;
    public String courtName;
    public boolean isCourtTypeSearch;
    public String courtType;

    public ArrayList hearings;
    public ArrayList decisions;
    public ArrayList relatedCases;
    public ArrayList deposits;
    public ArrayList missions;

    public CaseFile(JSONObject json) {
        // Falls back to the generic "id" when no civil file id is present
        long idDossierCivil = json.optInt("idDossierCivil");
        if (idDossierCivil == 0L) {
            idDossierCivil = json.optLong("id");
        }
        // id takes the fallback value, but civilFileId below re-reads the raw key, so the two
        // differ whenever the fallback was used.
        this.id = idDossierCivil;
        this.civilFileId = json.optInt("idDossierCivil");
        json.optInt("idDossierTF");
        // optString gives an empty string for an absent key, so missing text fields read as ""
        // here.
        this.entity = json.optString("libEntite");
        json.optString("typeDossier");
        this.reportingJudge = json.optString("jugeRapporteur");
        this.registrationDate = json.optString("dateEnregistrementDossierDansRegistre");
        json.optString("dateenreg");
        this.requestType = json.optString("typeRequette");
        json.optString("numeroCompletNationalDossier1Instance");
        this.firstInstanceNumber = json.optString("numeroCompletDossier1Instance");
        this.firstInstanceCourt = json.optString("juridiction1Instance");
        json.optString("numeroCompletNationalDossier2Instance");
        this.secondInstanceNumber = json.optString("numeroCompletDossier2Instance");
        this.secondInstanceCourt = json.optString("juridiction2Instance");
        this.subject = json.optString("objetDossier");
        this.lastJudgmentLabel = json.optString("libelleDernierJugement");
        this.lastJudgmentState = json.optString("etatDernierJugement");
        json.optString("dateEtatJugementPret");
        this.lastJudgmentDate = json.optString("dateDernierJugement");
        json.optInt("idDecisionDernierJugement");
        this.courtCode = json.optString("codeJuridiction");
        this.courtName = json.optString("nomJuridiction");
        // The inherited title field is filled from the save-date key, not from a name or label.
        this.title = json.optString("dateSauvegarde");
        // optBoolean gives false when the key is absent, which makes isCourAppel report true by
        // default.
        this.isCourtTypeSearch = json.optBoolean("isTypeJuridictionSearch");
        this.courtType = json.optString("typeJuridiction");
    }

    /**
     * Turns each JSON object element into a TextRecord: first holds the decision date-time, second
     * the type, third the next hearing date-time and fourth the content. Elements that are not
     * objects are skipped. A non-empty array replaces any earlier list rather than adding to it.
     */
    public final void parseDecisions(JSONArray decisions) {
        if (decisions != null && decisions.length() > 0) {
            ArrayList decisionList = new ArrayList();
            // The list is stored before the loop so the not-null check on this.decisions inside it
            // always passes.
            this.decisions = decisionList;
            int len = decisions.length();

            for (int i = 0; i < len; ++i) {
                JSONObject decision = decisions.optJSONObject(i);
                if (decision != null) {
                    TextRecord record = new TextRecord();
                    decision.optInt("idDecision");
                    decision.optString("dateDe");
                    record.firstValue = decision.optString("dateTimeDecision");
                    record.secondValue = decision.optString("typeDecision");
                    record.fourthValue = decision.optString("contenuDecision");
                    decision.optString("numeroJugement");
                    decision.optString("dateNA");
                    record.thirdValue = decision.optString("dateTimeNextAudience");
                    ArrayList list = this.decisions;
                    Intrinsics.checkNotNull(list);
                    list.add(record);
                }
            }
        }
    }

    /**
     * Maps each deposit object onto Deposit slots: line1 depositor, line2 slip destination, line3
     * deposit type, line5 slip number, line6 deposit date and line7 slip send date. The deposit
     * number has its own field.
     */
    public final void parseDeposits(JSONArray deposits) {
        if (deposits != null && deposits.length() > 0) {
            ArrayList depositList = new ArrayList();
            this.deposits = depositList;
            int len = deposits.length();

            for (int i = 0; i < len; ++i) {
                JSONObject deposit = deposits.optJSONObject(i);
                if (deposit != null) {
                    Deposit model = new Deposit();
                    model.addressLine3 = deposit.optString("typeDepot");
                    model.depositNumber = deposit.optString("numeroDepot");
                    model.addressLine6 = deposit.optString("dateDepot");
                    model.addressLine5 = deposit.optString("numeroBordereau");
                    model.addressLine7 = deposit.optString("dateEnvoieBordereau");
                    model.addressLine2 = deposit.optString("destinationBordereau");
                    model.addressLine1 = deposit.optString("deposant");
                    ArrayList list = this.deposits;
                    Intrinsics.checkNotNull(list);
                    list.add(model);
                }
            }
        }
    }

    /**
     * Each mission becomes a DemandeRecord with name as the file number, code as the mission
     * label, description as its state and date as the state date. items is always a new list, so a
     * mission without an "experts" array gets an empty list rather than null.
     */
    public final void parseMissions(JSONArray missions) {
        if (missions != null && missions.length() > 0) {
            ArrayList missionList = new ArrayList();
            this.missions = missionList;
            int len = missions.length();

            for (int i = 0; i < len; ++i) {
                JSONObject missionObj = missions.optJSONObject(i);
                if (missionObj != null) {
                    DemandeRecord model = new DemandeRecord();
                    model.name = missionObj.optString("numeroDossierMI");
                    model.code = missionObj.optString("libMission");
                    model.description = missionObj.optString("etatMission");
                    model.date = missionObj.optString("dateEtatMission");
                    JSONArray experts = missionObj.optJSONArray("experts");
                    model.items = new ArrayList();
                    if (experts != null) {
                        int expertCount = experts.length();

                        for (int j = 0; j < expertCount; ++j) {
                            // optString turns each array element into its string form, so
                            // non-string experts are kept as text and are not dropped.
                            String expert = experts.optString(j);
                            ArrayList items = model.items;
                            if (items != null) {
                                items.add(expert);
                            }
                        }
                    }

                    ArrayList list = this.missions;
                    Intrinsics.checkNotNull(list);
                    list.add(model);
                }
            }
        }
    }

    /**
     * Hearing objects are read whole by the PartyItem constructor, with no key mapping in this
     * class.
     */
    public final void parseHearings(JSONArray hearings) {
        if (hearings != null && hearings.length() > 0) {
            ArrayList hearingList = new ArrayList();
            this.hearings = hearingList;
            int len = hearings.length();

            for (int i = 0; i < len; ++i) {
                JSONObject hearingObj = hearings.optJSONObject(i);
                if (hearingObj != null) {
                    PartyItem hearing = new PartyItem(hearingObj);
                    ArrayList list = this.hearings;
                    Intrinsics.checkNotNull(list);
                    list.add(hearing);
                }
            }
        }
    }

    /**
     * Each related case becomes a DossierItem holding the relation nature as name, the court name
     * as label and the case number as value.
     */
    public final void parseRelatedCases(JSONArray related) {
        if (related != null && related.length() > 0) {
            ArrayList relatedList = new ArrayList();
            this.relatedCases = relatedList;
            int len = related.length();

            for (int i = 0; i < len; ++i) {
                JSONObject caseObj = related.optJSONObject(i);
                if (caseObj != null) {
                    DossierItem record = new DossierItem();
                    record.name = caseObj.optString("natureRelation");
                    record.label = caseObj.optString("nomJuridiction");
                    record.value = caseObj.optString("numeroDossier");
                    ArrayList list = this.relatedCases;
                    Intrinsics.checkNotNull(list);
                    list.add(record);
                }
            }
        }
    }

    /**
     * Formatting lives in CaseFormatter, which receives this object.
     */
    @Override
    public final String describe() {
        return new CaseFormatter().format(this);
    }

    /*
     * The civil result tab (DossierDetailFragment) reads the case under these names. A case found
     * through a TPI search is a first-instance case; otherwise it is an appeal-court case.
     */
    public final boolean isCourAppel() {
        return !isCourtTypeSearch;
    }

    public final String getLibelleJuridictionTpi() {
        return firstInstanceCourt;
    }

    public final String getNumeroDossierTpi() {
        return firstInstanceNumber;
    }

    public final String getLibelleJuridictionCa() {
        return secondInstanceCourt;
    }

    public final String getNumeroDossierCa() {
        return secondInstanceNumber;
    }

    public final String getTypeRequete() {
        return requestType;
    }

    public final String getEntite() {
        return entity;
    }

    public final String getJugeRapporteur() {
        return reportingJudge;
    }

    public final String getDateEnregistrement() {
        return registrationDate;
    }

    public final String getObjet() {
        return subject;
    }

    public final String getLibelleDernierJugement() {
        return lastJudgmentLabel;
    }

    public final String getDateDernierJugement() {
        return lastJudgmentDate;
    }

    /**
     * Despite the name, this returns the last judgment state value and not a ready date.
     */
    public final String getJugementPret() {
        return lastJudgmentState;
    }

    /* Other names of the parse methods at their call sites. */
    public final void addDecisions(JSONArray decisions) {
        // addDecisions and update do not append: a non-empty array discards the existing decision
        // list and rebuilds it.
        parseDecisions(decisions);
    }

    public final void update(JSONArray decisions) {
        parseDecisions(decisions);
    }

    /**
     * Forwards to parseMissions, so the same replace-on-non-empty rule applies.
     */
    public final void parseEntries(JSONArray missions) {
        parseMissions(missions);
    }
}
