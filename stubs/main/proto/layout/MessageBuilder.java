// Stand-in for the Wear protolayout library's message builders (the library is not on this machine): the builder most messages make; in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

/**
 * One builder class serves every message in this stub, while the library generates a separate
 * Builder per message, each with its own field setters.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
