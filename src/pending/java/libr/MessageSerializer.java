/*
 * Copies a SourceMessage into a Message2, setting the flags first and then adding one EntryMessage
 * per source entry, in source order. Each entry carries that entry's key, key spec, codec and
 * algorithm id. Every write to a builder's instance is preceded by copyOnWrite on that builder.
 */
package libr;

import java.nio.charset.Charset;
import java.util.List;

public abstract class MessageSerializer {
    public static final int DEFAULT_FLAGS;

    public static Message2 buildMessage(SourceMessage request) {
        MessageBuilder builder = Message2.newBuilder();
        int flags = request.getFlags();
        builder .copyOnWrite();
        Message2.setFlags( (Message2) builder. instance, flags);

        for (SourceEntry entry : (List<SourceEntry>) request.getEntries()) {
            MessageBuilder child = EntryMessage.newBuilder();
            String key = entry.getKeyData().getKey();
            child .copyOnWrite();
            EntryMessage.setKey( (EntryMessage) child. instance, key);

            KeySpec algSpec = entry.getKeySpec();
            child .copyOnWrite();
            EntryMessage.setKeySpec( (EntryMessage) child. instance, algSpec);

            Codec codec = entry.getCodec();
            child .copyOnWrite();
            EntryMessage.setCodec( (EntryMessage) child. instance, codec);

            int algId = entry.getAlgId();
            child .copyOnWrite();
            EntryMessage.setAlgId( (EntryMessage) child. instance, algId);

            // Each child is built before it is added, so the parent holds finished entry messages
            // rather than builders.
            EntryMessage entryMessage = (EntryMessage) child. build();
            builder .copyOnWrite();
            Message2.addEntry( (Message2) builder. instance, entryMessage);
        }
        return (Message2) builder. build();
    }

    static  {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }
}
