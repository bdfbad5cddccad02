/*
 * Runtime-retained annotation carrying one name plus optional alternate names.
 */
package libr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
    String value();

    String[] alternate() default {};
}
