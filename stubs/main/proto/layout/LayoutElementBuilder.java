// Stand-in for the Wear protolayout library's LayoutElement message builder (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

/**
 * Only the base Builder's methods are available here, while the library's generated builder adds a
 * typed setter per field.
 */
public final class LayoutElementBuilder extends GeneratedMessageLite.Builder {
    public LayoutElementBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
