/*
 * Protobuf-lite message with one oneof, optionalIterations, whose only member is the iterations
 * field, field number 1. The member's value is held in optionalIterations_ and its case in
 * optionalIterationsCase_. On a fresh instance, including the default, these start as null and 0.
 * dynamicMethod lists just these two names as its layout and also supplies instances, a builder
 * seeded from the default instance, that instance and a lazily created parser.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class Repetition extends GeneratedMessageLite {
    private static final Repetition DEFAULT_INSTANCE;
    public static final int ITERATIONS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private Object optionalIterations_;
    private int optionalIterationsCase_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"optionalIterations_", "optionalIterationsCase_"});
            case 3:
                return new Repetition();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock stops two racing threads from each installing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Repetition.class) {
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
        // The default instance, with no member set, is registered so the runtime can find it by
        // class.
        Repetition repetition = new Repetition();
        DEFAULT_INSTANCE = repetition;
        GeneratedMessageLite.registerDefaultInstance(Repetition.class, repetition);
    }
}
