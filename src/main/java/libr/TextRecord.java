/*
 * Serializable holder for four public String fields, all null until assigned.
 */
package libr;

import java.io.Serializable;

public final class TextRecord implements Serializable {
    public String secondValue;
    public String thirdValue;
    public String firstValue;
    public String fourthValue;
}
