/*
 * Serializable holder for seven separate address-line strings, each public, mutable and null until
 * assigned.
 */
package libr;

import java.io.Serializable;

public final class AddressLines implements Serializable {

    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public String addressLine4;
    public String addressLine5;
    public String addressLine6;
    public String addressLine7;
}
