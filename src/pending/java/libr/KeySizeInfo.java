/*
 * Message type with two int fields, version (field 1) and keySize (field 2), built on
 * GeneratedMessageBase. A default instance registered at class load backs parsing and builder
 * creation, and dynamicMethod answers the base class's numbered requests.
 */
package libr;

public final class KeySizeInfo extends GeneratedMessageBase {
    private static final KeySizeInfo DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_;
    private int version_;

    static {
        KeySizeInfo keySizeInfo = new KeySizeInfo();
        DEFAULT_INSTANCE = keySizeInfo;
        GeneratedMessageBase.registerDefaultInstance(KeySizeInfo.class, keySizeInfo);
    }

    /**
     * Writes the field on the given instance in place, so every holder of that object sees the
     * change.
     */
    public static void setKeySize(KeySizeInfo keySizeInfo, int i) {
        keySizeInfo.keySize_ = i;
    }

    public static KeySizeInfo parseFrom(CodedInput codedInput, ACTIKh8nlPFJf4n extensionRegistry) throws InvalidProtocolException {
        return (KeySizeInfo) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static KeySizeInfoBuilder newBuilder() {
        return (KeySizeInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // libr.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Ordinal 0 returns 1 as a byte; 2 lists field names in field-number order; 3 and 4 make a
        // new message and builder; 5 returns the shared default; 6 returns the parser.
        switch (DialogHelper.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSerializer2(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case 3:
                return new KeySizeInfo();
            case 4:
                return new KeySizeInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // PARSER is volatile and re-read under the class lock, so threads that race here
                // create only one ParserImpl.
                if (messageParser == null) {
                    synchronized (KeySizeInfo.class) {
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

    public final int getKeySize() {
        return this.keySize_;
    }
}
