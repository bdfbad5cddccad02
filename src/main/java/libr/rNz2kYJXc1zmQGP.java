package libr;

import kotlin.jvm.functions.Function1;

// Stands for kotlin.collections.CollectionsKt (joinToString$default).
public final class rNz2kYJXc1zmQGP {

    private rNz2kYJXc1zmQGP() {
    }

    /**
     * joinToString$default: a set mask bit takes that parameter's default (", ", "", "", no
     * transform). The one caller passes nulls with mask 63, that is all defaults.
     */
    public static <T> String iIshyuUWxBdd8Xx(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
