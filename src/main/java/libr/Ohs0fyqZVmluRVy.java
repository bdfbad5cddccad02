package libr;

import java.security.GeneralSecurityException;

/**
 * R8 name of Tink PrimitiveWrapper: MufZQPg5L2wuaCE = getPrimitiveClass, WGIXDPamoacI4Z7 = wrap,
 * yMTkou5986bCRD4 = getInputPrimitiveClass.
 */
public interface Ohs0fyqZVmluRVy {
    Class MufZQPg5L2wuaCE();

    Object WGIXDPamoacI4Z7(rI4W6lpg8aBW54n primitives) throws GeneralSecurityException;

    Class yMTkou5986bCRD4();
}
