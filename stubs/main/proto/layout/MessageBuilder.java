// Stand-in for the Wear protolayout library's message builders (the library is not on this machine): the builder most messages make; in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.w_2;

public final class MessageBuilder extends u_2 {
    public MessageBuilder(w_2 defaultInstance) {
        super(defaultInstance);
    }
}
