package com.landetix.service.demandeNationalite;

/** Delivery mode of a nationality certificate; passed as the MODE_LIVRAISON extra. */
public enum EnumTypeModeLivraison {
    EE,
    SP
}
