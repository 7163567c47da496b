// Stand-in: the protobuf-lite runtime's AbstractProtobufList (R8 name); m tells whether it may be written.
package androidx.wear.protolayout.protobuf;

import java.util.AbstractList;

public abstract class b_2<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public boolean m;

    final void ensureIsMutable() {
        if (!m) {
            throw new UnsupportedOperationException();
        }
    }
}
