package proto.layout;

import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.w_2;

public final class ResourceBuilder extends u_2 {
    public ResourceBuilder(w_2 defaultInstance) {
        super(defaultInstance);
    }
}
