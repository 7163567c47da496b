package proto.layout;

import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.w_2;

public final class ColumnBuilder extends u_2 {
    public ColumnBuilder(w_2 defaultInstance) {
        super(defaultInstance);
    }
}
