// Stand-in: the protobuf-lite runtime's Internal interfaces the messages use.
package androidx.wear.protolayout.protobuf;

import java.util.List;

public final class Internal {
    private Internal() {
    }

    public interface ProtobufList<E> extends List<E> {
    }

    public interface EnumLite {
        int getNumber();
    }
}
