// Stand-in: the protobuf-lite runtime's ProtobufArrayList (R8 name); p is the shared empty, read-only list.
package androidx.wear.protolayout.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public final class X_2<E> extends b_2<E> {
    public static final X_2 p = new X_2<>(new ArrayList<>(), false);
    private final ArrayList<E> items;

    X_2(Collection<E> items, boolean mutable) {
        this.items = new ArrayList<>(items);
        this.m = mutable;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        items.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        return items.remove(index);
    }
}
