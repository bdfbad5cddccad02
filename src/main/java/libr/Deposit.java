package libr;

import java.io.Serializable;

/**
 * One deposit of a civil case (adapter type 4): addressLine3 the deposit type, addressLine1 the
 * depositor, addressLine5 the slip number, addressLine6 the deposit date, depositNumber the deposit
 * number, addressLine2 the slip's destination, addressLine7 the slip's sending date.
 */
public final class Deposit implements Serializable {
    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public String addressLine5;
    public String addressLine6;
    public String addressLine7;
    public String depositNumber;
}
