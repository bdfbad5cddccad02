package libr;

import java.io.Serializable;
import java.util.Objects;

/**
 * A court of the directory (columns of tjuridiction). Two rows are equal when every field is
 * equal, so a court read twice with the same columns is listed once.
 */
public class JurisdictionData implements Serializable {
    public Integer id;
    public String name;
    public String address;
    public String gsm;
    public String email;
    public String fax;
    public String website;
    public String phone;
    public String srcMap;
    public String srcImage;
    public String codeTypeJuridiction;
    public Integer codeJuridictionNouveau;
    public Integer identifJuridiction;
    public Integer idTypeJuridiction;
    public Integer idJuridiction;
    public String code;
    public Integer idVille;
    public String codeJuridiction;
    public String codePostal;
    public String rc;

    /** The phone numbers, ';'-separated. */
    public String getPhones() {
        return phone;
    }

    private Object[] values() {
        return new Object[]{id, name, address, gsm, email, fax, website, phone, srcMap, srcImage,
                codeTypeJuridiction, codeJuridictionNouveau, identifJuridiction, idTypeJuridiction,
                idJuridiction, code, idVille, codeJuridiction, codePostal, rc};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JurisdictionData && java.util.Arrays.equals(values(), ((JurisdictionData) o).values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }
}
