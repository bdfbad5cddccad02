/*
 * Holds the data of one nationality applicant in mutable fields. An instance is built either from
 * fifteen positional values or from a JSONObject whose keys are the JSON_ constants. The JSON
 * constructor first delegates to the positional one for the general and birth fields. It then
 * reads the parent names, the communes, the parent nationality codes and the Moroccan address from
 * the same object. The selected Country and Commune are never read from JSON, and each field has a
 * plain getter and a setter that assigns without checks.
 */
package com.landetix.service.demandeNationalite;

import java.io.Serializable;

import libr.Country;
import libr.Commune;
import libr.DemandeurCompanion;

import org.json.JSONObject;

/**
 * Modèle de données pour un demandeur de nationalité
 */
public final class Demandeur implements Serializable {

    // Constantes JSON
    public static final String JSON_NOM_AR = "nomAr";
    public static final String JSON_PRENOM_AR = "prenomAr";
    public static final String JSON_NOM_FR = "nomFr";
    public static final String JSON_PRENOM_FR = "prenomFr";
    public static final String JSON_DATE_NAISSANCE = "dateNaissance";
    /**
     * The key is spelled codeSituationFamilia, the same as the field name, so a payload that uses
     * any other spelling leaves this field empty.
     */
    public static final String JSON_SITUATION_FAMILIALE = "codeSituationFamilia";
    /**
     * Despite the constant's name, the key read here is "profession", and it fills the profession
     * field.
     */
    public static final String JSON_CODE_FONCTION = "profession";
    public static final String JSON_SEXE = "sexe";
    public static final String JSON_CODE_PAYS_RESIDENCE = "codePaysResidence";
    public static final String JSON_CODE_PAYS_NAISSANCE = "codePaysNaissance";
    public static final String JSON_ADRESSE_FR = "adresseFr";
    public static final String JSON_ADRESSE_AR = "adresseAr";
    public static final String JSON_COMMUNE_RESIDENCE = "communeResidence";
    public static final String JSON_COMMUNE_NAISSANCE = "communeNaissance";
    public static final String JSON_LIEU_NAISS_AR = "lieuNaissance";
    public static final String JSON_LIEU_NAISS_FR = "lieuNaissanceFR";
    public static final String JSON_NOM_AR_PERE = "nomArPere";
    public static final String JSON_NOM_FR_PERE = "nomFrPere";
    public static final String JSON_NOM_AR_MERE = "nomArMere";
    public static final String JSON_NOM_FR_MERE = "nomFrMere";
    public static final String JSON_CODE_NATIONALITE_PERE = "codeNationalitePere";
    public static final String JSON_CODE_NATIONALITE_MERE = "codeNationaliteMere";
    public static final String JSON_EXIST_JOUR_MOIS_DATE = "existejourMoisDateNaissance";
    /**
     * This key feeds the boxed existeAddresseAuMaroc flag. It is read with optBoolean, so an
     * absent or non-boolean value becomes false rather than null.
     */
    public static final String JSON_EXIST = "existeAddresseAuMaroc";
    public static final String JSON_ADRESSE_MA_AR = "addrsseAuMarocAr";
    public static final String JSON_ADRESSE_MA_FR = "addrsseAuMarocFr";

    public static final DemandeurCompanion Companion = new DemandeurCompanion();

    // Informations générales
    private String nomAr;
    private String prenomAr;
    private String nomFr;
    private String prenomFr;
    private String adresseFr;
    private String adresseAr;
    private String dateNaissance;
    private String codePaysResidence;
    private String codePaysNaissance;
    private String sexe;
    private String profession;
    private String codeSituationFamilia;
    /**
     * This is a primitive, so it defaults to false and can never be null, unlike
     * existeAddresseAuMaroc.
     */
    private boolean existejourMoisDateNaissance;

    // Informations sur la naissance
    private String lieuNaissance;
    private String lieuNaissanceFR;

    // Informations sur les parents
    private String nomArPere;
    private String nomFrPere;
    private String nomArMere;
    private String nomFrMere;

    // Communes de résidence et de naissance
    private String communeResidence;
    private String communeNaissance;

    // Informations de nationalité
    private String codeNationaliteMere;
    private String codeNationalitePere;

    // Adresse au Maroc
    private Boolean existeAddresseAuMaroc;
    private String addrsseAuMarocAr;
    private String addrsseAuMarocFr;

    // Objets sélectionnés
    private Country selectedPays;
    /**
     * Neither constructor sets selectedPays or selectedCommune, so they stay null until their
     * setters run. No method keeps them in step with the code and commune strings above.
     */
    private Commune selectedCommune;

    /**
     * Assigns only the fifteen general and birth fields and checks no argument. The parent names,
     * communes, parent nationalities, Moroccan address and selected objects all remain null.
     */
    public Demandeur(String nomAr, String prenomAr, String nomFr, String prenomFr,
                     String adresseFr, String adresseAr, String dateNaissance,
                     String codePaysResidence, String codePaysNaissance,
                     String sexe, String profession, String codeSituationFamilia,
                     boolean existejourMoisDateNaissance, String lieuNaissance,
                     String lieuNaissanceFR) {
        this.nomAr = nomAr;
        this.prenomAr = prenomAr;
        this.nomFr = nomFr;
        this.prenomFr = prenomFr;
        this.adresseFr = adresseFr;
        this.adresseAr = adresseAr;
        this.dateNaissance = dateNaissance;
        this.codePaysResidence = codePaysResidence;
        this.codePaysNaissance = codePaysNaissance;
        this.sexe = sexe;
        this.profession = profession;
        this.codeSituationFamilia = codeSituationFamilia;
        this.existejourMoisDateNaissance = existejourMoisDateNaissance;
        this.lieuNaissance = lieuNaissance;
        this.lieuNaissanceFR = lieuNaissanceFR;
    }

    /**
     * Every key is read with optString or optBoolean, so a missing key gives an empty string or
     * false instead of an exception, and no String field set here ends up null. The call to the
     * positional constructor has to come first, as Java requires, and the other fields are
     * assigned after it. For example, {"nomFr":"X"} yields nomFr "X", every other string field
     * empty and both flags false. A null json throws NullPointerException at the first optString.
     */
    public Demandeur(JSONObject json) {
        this(
                json.optString(JSON_NOM_AR),
                json.optString(JSON_PRENOM_AR),
                json.optString(JSON_NOM_FR),
                json.optString(JSON_PRENOM_FR),
                json.optString(JSON_ADRESSE_FR),
                json.optString(JSON_ADRESSE_AR),
                json.optString(JSON_DATE_NAISSANCE),
                json.optString(JSON_CODE_PAYS_RESIDENCE),
                json.optString(JSON_CODE_PAYS_NAISSANCE),
                json.optString(JSON_SEXE),
                json.optString(JSON_CODE_FONCTION),
                json.optString(JSON_SITUATION_FAMILIALE),
                json.optBoolean(JSON_EXIST_JOUR_MOIS_DATE),
                json.optString(JSON_LIEU_NAISS_AR),
                json.optString(JSON_LIEU_NAISS_FR)
        );

        // Informations des parents
        this.nomArPere = json.optString(JSON_NOM_AR_PERE);
        this.nomFrPere = json.optString(JSON_NOM_FR_PERE);
        this.nomArMere = json.optString(JSON_NOM_AR_MERE);
        this.nomFrMere = json.optString(JSON_NOM_FR_MERE);

        // Communes de résidence et de naissance
        this.communeResidence = json.optString(JSON_COMMUNE_RESIDENCE);
        this.communeNaissance = json.optString(JSON_COMMUNE_NAISSANCE);

        // Nationalités des parents
        this.codeNationaliteMere = json.optString(JSON_CODE_NATIONALITE_MERE);
        this.codeNationalitePere = json.optString(JSON_CODE_NATIONALITE_PERE);

        // Adresse au Maroc
        this.existeAddresseAuMaroc = json.optBoolean(JSON_EXIST);
        this.addrsseAuMarocAr = json.optString(JSON_ADRESSE_MA_AR);
        this.addrsseAuMarocFr = json.optString(JSON_ADRESSE_MA_FR);
    }

    // ========== Getters ==========

    public String getAddrsseAuMarocAr() {
        return addrsseAuMarocAr;
    }

    public String getAddrsseAuMarocFr() {
        return addrsseAuMarocFr;
    }

    public String getAdresseAr() {
        return adresseAr;
    }

    public String getAdresseFr() {
        return adresseFr;
    }

    public String getCodeNationaliteMere() {
        return codeNationaliteMere;
    }

    public String getCodeNationalitePere() {
        return codeNationalitePere;
    }

    public String getCodePaysNaissance() {
        return codePaysNaissance;
    }

    public String getCodePaysResidence() {
        return codePaysResidence;
    }

    public String getCodeSituationFamilia() {
        return codeSituationFamilia;
    }

    public String getCommuneNaissance() {
        return communeNaissance;
    }

    public String getCommuneResidence() {
        return communeResidence;
    }

    public String getDateNaissance() {
        return dateNaissance;
    }

    /**
     * This can return null when the object came from the positional constructor, so unboxing the
     * result into a boolean then throws NullPointerException.
     */
    public Boolean getExisteAddresseAuMaroc() {
        return existeAddresseAuMaroc;
    }

    public boolean getExistejourMoisDateNaissance() {
        return existejourMoisDateNaissance;
    }

    public String getLieuNaissance() {
        return lieuNaissance;
    }

    public String getLieuNaissanceFR() {
        return lieuNaissanceFR;
    }

    public String getNomAr() {
        return nomAr;
    }

    public String getNomArMere() {
        return nomArMere;
    }

    public String getNomArPere() {
        return nomArPere;
    }

    public String getNomFr() {
        return nomFr;
    }

    public String getNomFrMere() {
        return nomFrMere;
    }

    public String getNomFrPere() {
        return nomFrPere;
    }

    public String getPrenomAr() {
        return prenomAr;
    }

    public String getPrenomFr() {
        return prenomFr;
    }

    public String getProfession() {
        return profession;
    }

    public Commune getSelectedCommune() {
        return selectedCommune;
    }

    public Country getSelectedPays() {
        return selectedPays;
    }

    public String getSexe() {
        return sexe;
    }

    // ========== Setters ==========

    public void setAddrsseAuMarocAr(String addrsseAuMarocAr) {
        this.addrsseAuMarocAr = addrsseAuMarocAr;
    }

    public void setAddrsseAuMarocFr(String addrsseAuMarocFr) {
        this.addrsseAuMarocFr = addrsseAuMarocFr;
    }

    public void setAdresseAr(String value) {
        adresseAr = value;
    }

    public void setAdresseFr(String value) {
        adresseFr = value;
    }

    public void setCodeNationaliteMere(String codeNationaliteMere) {
        this.codeNationaliteMere = codeNationaliteMere;
    }

    public void setCodeNationalitePere(String codeNationalitePere) {
        this.codeNationalitePere = codeNationalitePere;
    }

    public void setCodePaysNaissance(String codePaysNaissance) {
        this.codePaysNaissance = codePaysNaissance;
    }

    public void setCodePaysResidence(String codePaysResidence) {
        this.codePaysResidence = codePaysResidence;
    }

    public void setCodeSituationFamilia(String codeSituationFamilia) {
        this.codeSituationFamilia = codeSituationFamilia;
    }

    public void setCommuneNaissance(String communeNaissance) {
        this.communeNaissance = communeNaissance;
    }

    public void setCommuneResidence(String communeResidence) {
        this.communeResidence = communeResidence;
    }

    public void setDateNaissance(String value) {
        dateNaissance = value;
    }

    /**
     * Accepts null, which puts the field back into the unset state that the positional constructor
     * leaves.
     */
    public void setExisteAddresseAuMaroc(Boolean existeAddresseAuMaroc) {
        this.existeAddresseAuMaroc = existeAddresseAuMaroc;
    }

    public void setExistejourMoisDateNaissance(boolean existejourMoisDateNaissance) {
        this.existejourMoisDateNaissance = existejourMoisDateNaissance;
    }

    public void setLieuNaissance(String lieuNaissance) {
        this.lieuNaissance = lieuNaissance;
    }

    public void setLieuNaissanceFR(String lieuNaissanceFR) {
        this.lieuNaissanceFR = lieuNaissanceFR;
    }

    public void setNomAr(String value) {
        nomAr = value;
    }

    public void setNomArMere(String nomArMere) {
        this.nomArMere = nomArMere;
    }

    public void setNomArPere(String nomArPere) {
        this.nomArPere = nomArPere;
    }

    public void setNomFr(String value) {
        nomFr = value;
    }

    public void setNomFrMere(String nomFrMere) {
        this.nomFrMere = nomFrMere;
    }

    public void setNomFrPere(String nomFrPere) {
        this.nomFrPere = nomFrPere;
    }

    public void setPrenomAr(String value) {
        prenomAr = value;
    }

    public void setPrenomFr(String value) {
        prenomFr = value;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSelectedCommune(Commune selectedCommune) {
        this.selectedCommune = selectedCommune;
    }

    public void setSelectedPays(Country selectedPays) {
        this.selectedPays = selectedPays;
    }

    public void setSexe(String sexe) {
        this.sexe = sexe;
    }
}
