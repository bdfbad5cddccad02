/*
 * Looks up the PackageInfo of the context's own package with no query flags; throws
 * NameNotFoundException if the package manager cannot find it.
 */
package libr;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
   public static PackageInfo getAppPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
      String packageName = context.getPackageName();
      // PackageInfoFlags exists only from API level 33, so this call needs that level.
      PackageManager.PackageInfoFlags empty = PackageManager.PackageInfoFlags.of(0L);
      return pm.getPackageInfo(packageName, empty);
   }
}
