// Stand-in for the Wear protolayout library's LayoutElement message builder (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.w_2;

public final class LayoutElementBuilder extends u_2 {
    public LayoutElementBuilder(w_2 defaultInstance) {
        super(defaultInstance);
    }
}
