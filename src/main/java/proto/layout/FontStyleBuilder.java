/*
 * Builder for FontStyle that only hands its instance to the protobuf-lite base builder.
 */
package proto.layout;

public final class FontStyleBuilder extends androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder {
    public FontStyleBuilder(androidx.wear.protolayout.protobuf.GeneratedMessageLite instance) {
      super(instance);
    }

}
