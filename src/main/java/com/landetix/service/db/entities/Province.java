package com.landetix.service.db.entities;

/** A row of tprovinceprefecture (Identifiant, Libelle, IdRegion, Affichable). */
public class Province {
    public int id;
    public String title;
    public int regionId;
    public String affichable;
}
