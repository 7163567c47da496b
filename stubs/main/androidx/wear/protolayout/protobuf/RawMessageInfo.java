// Stand-in: the protobuf-lite runtime's RawMessageInfo, the schema a message describes itself with.
package androidx.wear.protolayout.protobuf;

public final class RawMessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
