package libr;

import java.io.Serializable;
import java.util.ArrayList;

/** The companies found by an RC legal-person search, passed to the result screen as "ResultExtraitRCPM". */
public class ExtraitRcPmResult implements Serializable {
    public ArrayList<CompanyInfo> items;

    public ArrayList<CompanyInfo> getList() {
        return items;
    }

    public void setList(ArrayList<CompanyInfo> list) {
        items = list;
    }
}
