/*
 * A protobuf-lite message builder that starts from the default instance it is given.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class BoxBuilder extends GeneratedMessageLite.Builder {
    public BoxBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
