package libr;

/** Stands for androidx.profileinstaller ProfileInstallerInitializer (not a dependency of this app). */
public class ProfileInstallerInitializer {
}
