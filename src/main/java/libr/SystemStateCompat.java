/*
 * Static pass-throughs that read the power-save mode from a PowerManager and turn a Locale into
 * its language tag.
 */
package libr;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemStateCompat {

    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
