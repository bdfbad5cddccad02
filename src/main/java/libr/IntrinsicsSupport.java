/*
 * Abstract subclass of Intrinsics that declares nothing and only inherits its members.
 */
package libr;

public abstract class IntrinsicsSupport extends Intrinsics {

}
