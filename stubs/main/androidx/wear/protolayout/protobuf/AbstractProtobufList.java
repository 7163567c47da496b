// Stand-in: the protobuf-lite runtime's AbstractProtobufList; isMutable tells whether it may be written.
package androidx.wear.protolayout.protobuf;

import java.util.AbstractList;

public abstract class AbstractProtobufList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public boolean isMutable;

    final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
