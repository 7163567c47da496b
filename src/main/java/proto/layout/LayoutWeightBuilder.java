package proto.layout;

import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.w_2;

public final class LayoutWeightBuilder extends u_2 {
    public LayoutWeightBuilder(w_2 builder) {
        super(builder);
    }
}
