// Stand-in for the Wear protolayout library's Padding message builder (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.w_2;

public final class PaddingBuilder extends u_2 {
    public PaddingBuilder(w_2 defaultInstance) {
        super(defaultInstance);
    }
}
