package libr;

/** Base of the map helpers (MapUtils); it adds nothing. */
public abstract class BaseUtils {
}
