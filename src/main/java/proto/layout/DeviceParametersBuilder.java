/*
 * Builder for DeviceParameters that only hands its instance to the protobuf-lite base builder.
 */
package proto.layout;

public final class DeviceParametersBuilder extends androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder {
    public DeviceParametersBuilder(androidx.wear.protolayout.protobuf.GeneratedMessageLite instance) {
      super(instance);
    }

}
