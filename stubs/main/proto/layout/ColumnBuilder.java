// Stand-in for the Wear protolayout library's Column message builder (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class ColumnBuilder extends GeneratedMessageLite.Builder {
    public ColumnBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
