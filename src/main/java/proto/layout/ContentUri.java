/*
 * Protobuf-lite message with one string field, field number 1, which the runtime reads and writes
 * using the layout that dynamicMethod returns. dynamicMethod also supplies new instances, a
 * builder seeded from the default instance, that default instance and a parser shared across
 * threads. The static block must create and register the default instance before any of those
 * requests arrive.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class ContentUri extends GeneratedMessageLite {
    public static final int CONTENT_URI_FIELD_NUMBER = 1;
    private static final ContentUri DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    /**
     * Starts non-null, so a fresh or default instance never holds a null string.
     */
    private String contentUri_ = "";

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"contentUri_"});
            case 3:
                return new ContentUri();
            case 4:
                return new ResourceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentUri.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built once under the class lock. The re-read just above stops a
                            // second thread that also saw null from replacing it.
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ContentUri contentUri = new ContentUri();
        DEFAULT_INSTANCE = contentUri;
        GeneratedMessageLite.registerDefaultInstance(ContentUri.class, contentUri);
    }
}
