package com.landetix.service.db.entities;

/** A row of t_region (_id, Libelle). */
public class Region {
    public int identifier;
    public String name;
}
