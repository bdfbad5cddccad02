package libr;

// Stands for kotlin.Function.
public interface BaseCallback<R> extends kotlin.Function<R> {
}
