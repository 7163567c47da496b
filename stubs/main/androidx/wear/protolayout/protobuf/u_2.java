// Stand-in for the protobuf-lite runtime's GeneratedMessageLite.Builder (R8-renamed): n is the
// instance being built, c() copies it before the first write after a(), a() builds.
package androidx.wear.protolayout.protobuf;

public class u_2 {
    public w_2 n;
    private boolean built;

    public u_2(w_2 defaultInstance) {
        this.n = (w_2) defaultInstance.e(w_2.NEW_MUTABLE_INSTANCE);
    }

    /** copyOnWrite. */
    public final void c() {
        if (built) {
            n = n.copyForWrite();
            built = false;
        }
    }

    /** build. */
    public final w_2 a() {
        built = true;
        return n;
    }
}
