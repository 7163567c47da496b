// Stand-in: the readable spelling of the protobuf-lite runtime's RawMessageInfo (see Y_2).
package androidx.wear.protolayout.protobuf;

public final class RawMessageInfo extends Y_2 {
    public RawMessageInfo(w_2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
