/*
 * Shared factory that reports PrimitiveImpl as its primitive class and builds a PrimitiveImpl from
 * a primitive set. WGIXDPamoacI4Z7 rejects a set whose yMTkou5986bCRD4 entry is null, then checks
 * every stored entry before creating the result.
 */
package libr;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveWrapperFactory implements Ohs0fyqZVmluRVy {

    public static final PrimitiveWrapperFactory instance = new PrimitiveWrapperFactory();
    @Override
    public final Class MufZQPg5L2wuaCE() {
        return PrimitiveImpl.class;
    }

    @Override
    public final Object WGIXDPamoacI4Z7(rI4W6lpg8aBW54n primitives) throws GeneralSecurityException {
        if ((PayloadEnvelope) primitives.yMTkou5986bCRD4 == null) {
            throw new GeneralSecurityException("no primary in primitive set");
        }

        // Every entry must hold the expected primitive type.
        Iterator iterator = ((ConcurrentHashMap) primitives.WGIXDPamoacI4Z7).values().iterator();
        while (iterator.hasNext()) {
            for (PayloadEnvelope element : (List<PayloadEnvelope>) iterator.next()) {
                // The cast throws ClassCastException when an entry's first is not a PrimitiveImpl,
                // which aborts creation.
                PrimitiveImpl identityPair = (PrimitiveImpl) element.first;
            }
        }

        // The result is built with no arguments, not from the set's entries.
        return new PrimitiveImpl();
    }

    @Override
    public final Class yMTkou5986bCRD4() {
        return PrimitiveImpl.class;
    }
}
