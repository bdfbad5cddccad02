package libr;

// Stands for kotlin.jvm.functions.Function0.
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
