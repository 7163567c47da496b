package proto.layout;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

public final class AnimatedImage extends w_2 {
    public static final int ANIMATED_IMAGE_FORMAT_FIELD_NUMBER = 1;
    private static final AnimatedImage DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;
    public static final int RESOURCE_ID_FIELD_NUMBER = 2;
    public static final int START_TRIGGER_FIELD_NUMBER = 3;
    private int animatedImageFormat_;
    private int bitField0_;
    private int resourceId_;
    private StartTrigger startTrigger_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "animatedImageFormat_", "resourceId_", "startTrigger_"});
            case 3:
                return new AnimatedImage();
            case 4:
                return new ResourceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AnimatedImage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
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
        w_2.o(AnimatedImage.class, animatedImage);
    }

    public final AnimatedImageFormat getAnimatedImageFormat() {
        int animatedImageFormat = this.animatedImageFormat_;
        AnimatedImageFormat forNumber;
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
        return startTrigger == null ? StartTrigger.getDefaultInstance() : startTrigger;
    }

    public final boolean hasResourceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static AnimatedImage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
