package com.landetix.service.db.entities;

import libr.JurisdictionData;

/** A row of tjuridiction: a court of the directory, passed to its detail screen as "infos". */
public class Juridiction extends JurisdictionData {
}
