package com.landetix.service.db.entities;

/** A row of commune (Identifiant, Libelle, IdProvince, Affichable, DateCreation, IdJuridiction). */
public class Commune {
    public int kind;
    public String name;
    public int provinceId;
    public String affichable;
    public String dateCreation;
    public Integer idJuridiction;
}
