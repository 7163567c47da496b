// Stand-in: the protobuf-lite runtime's RawMessageInfo (R8 name), the schema a message describes itself with.
package androidx.wear.protolayout.protobuf;

public class Y_2 {
    public final w_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public Y_2(w_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
