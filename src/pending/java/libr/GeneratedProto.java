package libr;

public final class GeneratedProto extends GeneratedMessageBase {
    private static final GeneratedProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        GeneratedProto generatedMessageBase = new GeneratedProto();
        DEFAULT_INSTANCE = generatedMessageBase;
        GeneratedMessageBase.registerDefaultInstance(GeneratedProto.class, generatedMessageBase);
    }

    public static GeneratedProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeneratedProto parseFrom(CodedInput codedInput, ExtensionRegistry registry) throws InvalidProtocolException {
        GeneratedProto generatedMessageBase = DEFAULT_INSTANCE;
        GeneratedProto parsedMessage = (GeneratedProto) GeneratedMessageBase.parsePartialFrom(generatedMessageBase, codedInput, registry);
        return parsedMessage;
    }

    // Answers the message runtime's requests, selected by method ordinal
    @Override
    public final Object dynamicMethod(int method) {
        switch (DialogFactory.forNumber(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                GeneratedProto parsedMessage = DEFAULT_INSTANCE;
                Object[] objects = null;
                return new RawMessageInfo(parsedMessage, "\u0000\u0000", objects);
            case 3:
                return new GeneratedProto();
            case 4:
                return new RawFactory(DEFAULT_INSTANCE, 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                MessageParser parser2 = parser;
                if (parser == null) {
                    synchronized (GeneratedProto.class) {
                        parser2 = PARSER;
                        MessageParser parser3 = parser2;
                        if (parser2 == null) {
                            parser3 = new ParserImpl();
                            PARSER = parser3;
                            parser2 = parser3;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
