/*
 * Message class holding one int field, version_, under field number 1. A static block builds the
 * default instance and registers it with Item. From then on, parsing and building go through
 * dispatch, which answers numbered requests with schema, instances, a builder or a shared parser.
 */
package libr;

public final class VersionInfo extends Item {
    private static final VersionInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsing uses the default instance as its template, and failures are declared as
     * AppException.
     */
    public static VersionInfo parseFrom(CodedInput codedInput, ExtensionLookup extensionRegistry) throws AppException {
        return (VersionInfo) Item.parseFromInternal(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    /**
     * Translates the request code through DialogFactory.methodToInvoke. Codes 0 to 6 return a byte
     * 1, null, a serializer over version_, a new instance, a builder, the default instance or the
     * parser; any other code throws UnsupportedOperationException.
     */
    @Override // libr.Item
    public final Object dispatch(int i) {
        switch (DialogFactory.methodToInvoke(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field-name list tells the serializer which Java field backs the message's
                // only field.
                Object[] objArr = {"version_"};
                return new MessageSerializer2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VersionInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so this double-checked lock publishes a fully built parser.
                // The second read inside the lock keeps two racing threads from each creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ParserImpl();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set and registered before
        // getDefaultInstance or parseFrom can use it.
        VersionInfo versionInfo = new VersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        Item.registerDefaultInstance(VersionInfo.class, versionInfo);
    }
}
