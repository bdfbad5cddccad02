package libr;

/** Stands for the (accumulator, element) function of CoroutineContext.fold. */
public interface FoldOperation {
    Object invoke(Object accumulator, Object element);
}
