package libr;

import java.io.IOException;

/** R8 name of gson TypeAdapter, with the write side the copies use (to a JsonSink = JsonWriter). */
public abstract class lnNCXXD2Q2p1W0y {
    public abstract void write(JsonSink out, Object value) throws IOException;
}
