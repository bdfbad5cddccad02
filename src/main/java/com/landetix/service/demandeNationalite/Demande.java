/*
 * Serializable holder for one request's fields: contact details, the receiving court id, the
 * applicant, the parents and the delivery options. Each field sits behind a plain getter and
 * setter with no validation. Because the class is Serializable, the Demandeur and Parent objects
 * it holds must also be serializable for a whole request to serialize.
 */
package com.landetix.service.demandeNationalite;

import java.io.Serializable;
import java.util.ArrayList;

public final class Demande implements Serializable {

    private String langueDemande;

    private String canal;

    private String idJuridictionReception;

    private String tel;

    private String email;

    private String filiation;

    private Demandeur infoDemandeur;

    /**
     * Starts as an empty list rather than null, so getInfoParent returns null only after
     * setInfoParent has been given null.
     */
    private ArrayList<Parent> infoParent = new ArrayList();

    private String typeDelivrance;

    /**
     * Defaults to false until setViaDGSN is called.
     */
    private boolean viaDGSN;

    private String numQuittance;

    /**
     * Not transient, so it is serialized along with every other field.
     */
    private String accessToken;

    public final String getLangueDemande() {
        return this.langueDemande;
    }

    public final void setLangueDemande(String langueDemande) {
        this.langueDemande = langueDemande;
    }

    public final String getCanal() {
        return this.canal;
    }

    public final void setCanal(String canal) {
        this.canal = canal;
    }

    public final String getIdJuridictionReception() {
        return this.idJuridictionReception;
    }

    public final void setIdJuridictionReception(String idJuridictionReception) {
        this.idJuridictionReception = idJuridictionReception;
    }

    public final String getTel() {
        return this.tel;
    }

    public final void setTel(String tel) {
        this.tel = tel;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getFiliation() {
        return this.filiation;
    }

    public final void setFiliation(String filiation) {
        this.filiation = filiation;
    }

    public final Demandeur getInfoDemandeur() {
        return this.infoDemandeur;
    }

    public final void setInfoDemandeur(Demandeur infoDemandeur) {
        this.infoDemandeur = infoDemandeur;
    }

    /**
     * Returns the live list rather than a copy, so callers that add parents change this request
     * directly.
     */
    public final ArrayList<Parent> getInfoParent() {
        return this.infoParent;
    }

    /**
     * Replaces the list reference outright, and passing null makes later getInfoParent calls
     * return null.
     */
    public final void setInfoParent(ArrayList<Parent> infoParent) {
        this.infoParent = infoParent;
    }

    public final String getTypeDelivrance() {
        return this.typeDelivrance;
    }

    public final void setTypeDelivrance(String typeDelivrance) {
        this.typeDelivrance = typeDelivrance;
    }

    public final boolean getViaDGSN() {
        return this.viaDGSN;
    }

    public final void setViaDGSN(boolean viaDGSN) {
        this.viaDGSN = viaDGSN;
    }

    public final String getNumQuittance() {
        return this.numQuittance;
    }

    public final void setNumQuittance(String numQuittance) {
        this.numQuittance = numQuittance;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
