package libr;

/**
 * Adds nothing to BaseFragment; it only serves as a shared type.
 */
public abstract class BaseVerifierFragment extends BaseFragment {
}
