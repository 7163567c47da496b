/*
 * Protobuf-lite message holding an image format number, an int resource id with a presence bit,
 * and a nested StartTrigger. The protobuf runtime drives it through dynamicMethod, which hands out
 * the field layout, new instances, a builder, the shared default instance and a lazily built
 * parser. The static initializer must set DEFAULT_INSTANCE before any of these run, because each
 * of them reads it. The getters fall back to fixed values instead of returning null.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class AnimatedImage extends GeneratedMessageLite {
    public static final int ANIMATED_IMAGE_FORMAT_FIELD_NUMBER = 1;
    private static final AnimatedImage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RESOURCE_ID_FIELD_NUMBER = 2;
    public static final int START_TRIGGER_FIELD_NUMBER = 3;
    private int animatedImageFormat_;
    private int bitField0_;
    private int resourceId_;
    private StartTrigger startTrigger_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "animatedImageFormat_", "resourceId_", "startTrigger_"});
            case 3:
                return new AnimatedImage();
            case 4:
                return new ResourceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read under the class lock stops two threads
                // that both saw null from each storing a parser, and the volatile field makes the
                // stored reference visible to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnimatedImage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AnimatedImage animatedImage = new AnimatedImage();
        DEFAULT_INSTANCE = animatedImage;
        GeneratedMessageLite.registerDefaultInstance(AnimatedImage.class, animatedImage);
    }

    public final AnimatedImageFormat getAnimatedImageFormat() {
        int animatedImageFormat = this.animatedImageFormat_;
        AnimatedImageFormat forNumber;
        // Only 0 and 1 map to constants. Any other number, say 7, yields null here and becomes
        // UNRECOGNIZED below, so callers never get null.
        if (animatedImageFormat == 0) {
            forNumber = AnimatedImageFormat.ANIMATED_IMAGE_FORMAT_UNDEFINED;
        } else if (animatedImageFormat == 1) {
            forNumber = AnimatedImageFormat.ANIMATED_IMAGE_FORMAT_AVD;
        } else {
            forNumber = null;
        }
        return forNumber == null ? AnimatedImageFormat.UNRECOGNIZED : forNumber;
    }

    public final int getResourceId() {
        return this.resourceId_;
    }

    public final StartTrigger getStartTrigger() {
        StartTrigger startTrigger = this.startTrigger_;
        // An unset trigger is held as null and reported as StartTrigger's shared default instance.
        return startTrigger == null ? StartTrigger.getDefaultInstance() : startTrigger;
    }

    public final boolean hasResourceId() {
        // getResourceId ignores this bit, so on a fresh instance it returns 0 while this returns
        // false.
        return (this.bitField0_ & 1) != 0;
    }

    public static AnimatedImage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
