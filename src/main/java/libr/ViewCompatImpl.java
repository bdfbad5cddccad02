/*
 * Final class with no members of its own; everything comes from IntrinsicsSupport.
 */
package libr;

public final class ViewCompatImpl extends IntrinsicsSupport {
}
