/*
 * Holds seventeen mutable String properties, fourteen of them as Ar/Fr pairs, plus
 * codePaysNationalite, dateNaissance and pereOrMere, as one Serializable object. The constructor
 * and every setter except setDateNaissance pass their argument to Intrinsics.checkNotNullParameter
 * before storing it. As a result, dateNaissance is the only property that can hold null. No
 * property is derived from another or checked beyond null, and each getter returns exactly the
 * reference last stored.
 */
package com.landetix.service.demandeNationalite;

import java.io.Serializable;

import libr.NoMpzAGN1WLpxLn;
import kotlin.jvm.internal.Intrinsics;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and records serialized before the change then fail to
 * deserialize.
 */
public final class Parent implements Serializable {
   private String adresseAr;
   private String adresseFr;
   private String codePaysNationalite;
   /**
    * Kept as a plain String with no parsing or format check, so any text or null is accepted.
    */
   private String dateNaissance;
   private String lieuNaissanceAr;
   private String lieuNaissanceFr;
   private String nomAr;
   private String nomConjointAr;
   private String nomConjointFr;
   private String nomFr;
   private String nomMereAr;
   private String nomMereFr;
   private String nomPereAr;
   private String nomPereFr;
   private String pereOrMere;
   private String prenomAr;
   private String prenomFr;

   /**
    * The parameter order differs from the field order, and all seventeen parameters are Strings.
    * Swapping two arguments, such as an Ar and an Fr value, still compiles and silently stores
    * them in the wrong properties.
    */
   public Parent(String nomAr, String nomFr, String prenomAr, String prenomFr, String adresseFr, String adresseAr, String lieuNaissanceFr, String lieuNaissanceAr, String dateNaissance, String nomPereFr, String nomPereAr, String nomMereFr, String nomMereAr, String codePaysNationalite, String nomConjointFr, String nomConjointAr, String pereOrMere) {
      // Every argument except dateNaissance is passed to Intrinsics.checkNotNullParameter with its
      // own name before any field is assigned. If one of these calls throws, no field has been
      // written yet.
      Intrinsics.checkNotNullParameter(nomAr, "nomAr");
      Intrinsics.checkNotNullParameter(nomFr, "nomFr");
      Intrinsics.checkNotNullParameter(prenomAr, "prenomAr");
      Intrinsics.checkNotNullParameter(prenomFr, "prenomFr");
      Intrinsics.checkNotNullParameter(adresseFr, "adresseFr");
      Intrinsics.checkNotNullParameter(adresseAr, "adresseAr");
      Intrinsics.checkNotNullParameter(lieuNaissanceFr, "lieuNaissanceFr");
      Intrinsics.checkNotNullParameter(lieuNaissanceAr, "lieuNaissanceAr");
      Intrinsics.checkNotNullParameter(nomPereFr, "nomPereFr");
      Intrinsics.checkNotNullParameter(nomPereAr, "nomPereAr");
      Intrinsics.checkNotNullParameter(nomMereFr, "nomMereFr");
      Intrinsics.checkNotNullParameter(nomMereAr, "nomMereAr");
      Intrinsics.checkNotNullParameter(codePaysNationalite, "codePaysNationalite");
      Intrinsics.checkNotNullParameter(nomConjointFr, "nomConjointFr");
      Intrinsics.checkNotNullParameter(nomConjointAr, "nomConjointAr");
      Intrinsics.checkNotNullParameter(pereOrMere, "pereOrMere");
      this.nomAr = nomAr;
      this.nomFr = nomFr;
      this.prenomAr = prenomAr;
      this.prenomFr = prenomFr;
      this.adresseFr = adresseFr;
      this.adresseAr = adresseAr;
      this.lieuNaissanceFr = lieuNaissanceFr;
      this.lieuNaissanceAr = lieuNaissanceAr;
      // dateNaissance is the only value stored without the checkNotNullParameter call, both here and in
      // setDateNaissance.
      this.dateNaissance = dateNaissance;
      this.nomPereFr = nomPereFr;
      this.nomPereAr = nomPereAr;
      this.nomMereFr = nomMereFr;
      this.nomMereAr = nomMereAr;
      this.codePaysNationalite = codePaysNationalite;
      this.nomConjointFr = nomConjointFr;
      this.nomConjointAr = nomConjointAr;
      this.pereOrMere = pereOrMere;
   }

   /**
    * Each getter returns the stored String itself; because String is immutable, callers cannot
    * change a property through the returned value.
    */
   public final String getAdresseAr() {
      return this.adresseAr;
   }

   public final String getAdresseFr() {
      return this.adresseFr;
   }

   public final String getCodePaysNationalite() {
      return this.codePaysNationalite;
   }

   /**
    * The only getter that can return null, since dateNaissance is never checked on the way in.
    */
   public final String getDateNaissance() {
      return this.dateNaissance;
   }

   public final String getLieuNaissanceAr() {
      return this.lieuNaissanceAr;
   }

   public final String getLieuNaissanceFr() {
      return this.lieuNaissanceFr;
   }

   public final String getNomAr() {
      return this.nomAr;
   }

   public final String getNomConjointAr() {
      return this.nomConjointAr;
   }

   public final String getNomConjointFr() {
      return this.nomConjointFr;
   }

   public final String getNomFr() {
      return this.nomFr;
   }

   public final String getNomMereAr() {
      return this.nomMereAr;
   }

   public final String getNomMereFr() {
      return this.nomMereFr;
   }

   public final String getNomPereAr() {
      return this.nomPereAr;
   }

   public final String getNomPereFr() {
      return this.nomPereFr;
   }

   public final String getPereOrMere() {
      return this.pereOrMere;
   }

   public final String getPrenomAr() {
      return this.prenomAr;
   }

   public final String getPrenomFr() {
      return this.prenomFr;
   }

   /**
    * A setter's null check reports the parameter as "<set-?>" rather than by the property name.
    * The throw happens before the assignment, so a rejected null leaves the previous value in
    * place.
    */
   public final void setAdresseAr(String adresseAr) {
      Intrinsics.checkNotNullParameter(adresseAr, "<set-?>");
      this.adresseAr = adresseAr;
   }

   public final void setAdresseFr(String adresseFr) {
      Intrinsics.checkNotNullParameter(adresseFr, "<set-?>");
      this.adresseFr = adresseFr;
   }

   /**
    * Only null is rejected; an empty string or any unlisted code is stored as given.
    */
   public final void setCodePaysNationalite(String codePaysNationalite) {
      Intrinsics.checkNotNullParameter(codePaysNationalite, "<set-?>");
      this.codePaysNationalite = codePaysNationalite;
   }

   /**
    * Unlike every other setter in this class, this one stores the value without the
    * checkNotNullParameter call.
    */
   public final void setDateNaissance(String dateNaissance) {
      this.dateNaissance = dateNaissance;
   }

   public final void setLieuNaissanceAr(String lieuNaissanceAr) {
      Intrinsics.checkNotNullParameter(lieuNaissanceAr, "<set-?>");
      this.lieuNaissanceAr = lieuNaissanceAr;
   }

   public final void setLieuNaissanceFr(String lieuNaissanceFr) {
      Intrinsics.checkNotNullParameter(lieuNaissanceFr, "<set-?>");
      this.lieuNaissanceFr = lieuNaissanceFr;
   }

   public final void setNomAr(String nomAr) {
      Intrinsics.checkNotNullParameter(nomAr, "<set-?>");
      this.nomAr = nomAr;
   }

   public final void setNomConjointAr(String nomConjointAr) {
      Intrinsics.checkNotNullParameter(nomConjointAr, "<set-?>");
      this.nomConjointAr = nomConjointAr;
   }

   public final void setNomConjointFr(String nomConjointFr) {
      Intrinsics.checkNotNullParameter(nomConjointFr, "<set-?>");
      this.nomConjointFr = nomConjointFr;
   }

   public final void setNomFr(String nomFr) {
      Intrinsics.checkNotNullParameter(nomFr, "<set-?>");
      this.nomFr = nomFr;
   }

   public final void setNomMereAr(String nomMereAr) {
      Intrinsics.checkNotNullParameter(nomMereAr, "<set-?>");
      this.nomMereAr = nomMereAr;
   }

   public final void setNomMereFr(String nomMereFr) {
      Intrinsics.checkNotNullParameter(nomMereFr, "<set-?>");
      this.nomMereFr = nomMereFr;
   }

   public final void setNomPereAr(String nomPereAr) {
      Intrinsics.checkNotNullParameter(nomPereAr, "<set-?>");
      this.nomPereAr = nomPereAr;
   }

   public final void setNomPereFr(String nomPereFr) {
      Intrinsics.checkNotNullParameter(nomPereFr, "<set-?>");
      this.nomPereFr = nomPereFr;
   }

   /**
    * Any non-null text is accepted here; nothing ties this value to the other properties.
    */
   public final void setPereOrMere(String pereOrMere) {
      Intrinsics.checkNotNullParameter(pereOrMere, "<set-?>");
      this.pereOrMere = pereOrMere;
   }

   public final void setPrenomAr(String prenomAr) {
      Intrinsics.checkNotNullParameter(prenomAr, "<set-?>");
      this.prenomAr = prenomAr;
   }

   public final void setPrenomFr(String prenomFr) {
      Intrinsics.checkNotNullParameter(prenomFr, "<set-?>");
      this.prenomFr = prenomFr;
   }
}
