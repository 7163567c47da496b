// Stand-in for the Wear protolayout library's Padding message builder (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

/**
 * This builder has no field setters of its own, unlike the builder the library generates for
 * Padding.
 */
public final class PaddingBuilder extends GeneratedMessageLite.Builder {
    public PaddingBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
