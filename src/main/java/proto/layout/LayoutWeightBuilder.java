/*
 * Base protobuf-lite builder that LayoutWeightProp creates from its default instance.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

public final class LayoutWeightBuilder extends GeneratedMessageLite.Builder {
    public LayoutWeightBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
