package libr;

import java.io.Serializable;

/**
 * One signed document of an RC request (GetInfosDemandeRC). The fields carry the JSON key names;
 * the getters give the names the list screen reads (code, description, numRegistre).
 */
public class AssDemandeRCModel implements Serializable {
    public int idDetailDemande;
    public String numeroDossierRegistre;
    public String dateSignature;
    public String signataire;
    public String codeDemande;
    public String libelleJuridictionAr;

    public String getCode() {
        return codeDemande;
    }

    public String getDescription() {
        return libelleJuridictionAr;
    }

    public String getNumRegistre() {
        return numeroDossierRegistre;
    }
}
