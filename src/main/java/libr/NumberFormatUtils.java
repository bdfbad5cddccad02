/*
 * Returns the ICU decimal format symbols for a given locale.
 */
package libr;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public abstract class NumberFormatUtils
{

	public static DecimalFormatSymbols getFormatSymbols(Locale locale) {
	    return DecimalFormatSymbols.getInstance(locale);
	}	

}
