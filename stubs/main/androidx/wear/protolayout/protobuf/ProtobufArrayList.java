// Stand-in: the protobuf-lite runtime's ProtobufArrayList; EMPTY_LIST is the shared empty, read-only list.
package androidx.wear.protolayout.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtobufArrayList<E> extends AbstractProtobufList<E> {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList<>(new ArrayList<>(), false);
    private final ArrayList<E> items;

    ProtobufArrayList(Collection<E> items, boolean mutable) {
        this.items = new ArrayList<>(items);
        this.isMutable = mutable;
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
        // Leaves modCount unchanged, unlike the runtime's list, so iterators miss concurrent
        // changes.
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
