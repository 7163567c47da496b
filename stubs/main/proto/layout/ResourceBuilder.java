// Stand-in for the Wear protolayout library's message builder that ContentUri, ResourceName, Semantics, Shadow and AnimatedImage make (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

/**
 * This builder has no field setters of its own, unlike the builders the library generates for
 * these messages.
 */
public final class ResourceBuilder extends GeneratedMessageLite.Builder {
    public ResourceBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
