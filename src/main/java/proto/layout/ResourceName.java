/*
 * Protobuf-lite message holding a single string, field number 1. dynamicMethod gives the runtime
 * its one-field layout, new instances, a builder seeded from the default instance, that instance
 * and a parser created once and shared. The static initializer builds and registers the default
 * instance first, since several of those requests return or read it.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class ResourceName extends GeneratedMessageLite {
    private static final ResourceName DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    /**
     * Initialized non-null, so the default instance and every fresh one start with a non-null
     * string.
     */
    private String name_ = "";

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_"});
            case 3:
                return new ResourceName();
            case 4:
                return new ResourceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A volatile read first, then a locked re-check, so the parser is created at most
                // once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceName.class) {
                        parser = PARSER;
                        if (parser == null) {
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
        ResourceName resourceName = new ResourceName();
        DEFAULT_INSTANCE = resourceName;
        GeneratedMessageLite.registerDefaultInstance(ResourceName.class, resourceName);
    }
}
