/*
 * A predicate whose accepts method decides whether a given Throwable passes this filter.
 */
package libr;

public interface ExceptionFilter extends BaseHandle {
    boolean accepts(Throwable throwable);
}
