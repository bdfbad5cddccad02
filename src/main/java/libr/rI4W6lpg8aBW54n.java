package libr;

import java.util.concurrent.ConcurrentHashMap;

/** R8 name of Tink PrimitiveSet: yMTkou5986bCRD4 = the primary entry, WGIXDPamoacI4Z7 = entries by prefix. */
public class rI4W6lpg8aBW54n {
    public Object yMTkou5986bCRD4;
    public final ConcurrentHashMap<Object, Object> WGIXDPamoacI4Z7 = new ConcurrentHashMap<>();
}
