package libr;

/**
 * Adds nothing to FragmentBase; it only serves as a shared type.
 */
public abstract class BaseVerifierFragment extends FragmentBase {
}
