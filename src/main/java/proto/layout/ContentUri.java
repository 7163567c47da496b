package proto.layout;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

public final class ContentUri extends w_2 {
    public static final int CONTENT_URI_FIELD_NUMBER = 1;
    private static final ContentUri DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;
    private String contentUri_ = "";

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"contentUri_"});
            case 3:
                return new ContentUri();
            case 4:
                return new ResourceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ContentUri.class) {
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
        ContentUri contentUri = new ContentUri();
        DEFAULT_INSTANCE = contentUri;
        w_2.o(ContentUri.class, contentUri);
    }
}
