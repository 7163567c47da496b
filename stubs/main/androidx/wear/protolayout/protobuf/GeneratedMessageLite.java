// Stand-in: the readable spelling of the protobuf-lite runtime's message base; the logic is in w_2.
package androidx.wear.protolayout.protobuf;

public abstract class GeneratedMessageLite extends w_2 {
    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        w_2.o(type, defaultInstance);
    }

    public static class Builder extends u_2 {
        public Builder(GeneratedMessageLite instance) {
            super(instance);
        }
    }
}
