// Stand-in for the Wear protolayout library's AndroidActivity message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import java.util.LinkedHashMap;
import java.util.Map;
import util.MethodToInvoke;

/** An activity to launch, with its extras. */
public final class AndroidActivity extends GeneratedMessageLite {
    public static final int CLASS_NAME_FIELD_NUMBER = 2;
    private static final AndroidActivity DEFAULT_INSTANCE;
    public static final int KEY_TO_EXTRA_FIELD_NUMBER = 3;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private String packageName_ = "";
    private String className_ = "";
    /**
     * Unlike the generated class, which starts each map as a shared immutable empty one, copies it
     * on first write and rejects nulls, every instance here owns a plain LinkedHashMap, the
     * default included: mutableExtras(getDefaultInstance()) changes the shared default, and null
     * keys or values are kept.
     */
    private Map<String, ActivityExtra> keyToExtra_ = new LinkedHashMap<>();

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"packageName_", "className_", "keyToExtra_"});
            case 3:
                return new AndroidActivity();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidActivity.class) {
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
        AndroidActivity androidActivity = new AndroidActivity();
        DEFAULT_INSTANCE = androidActivity;
        GeneratedMessageLite.registerDefaultInstance(AndroidActivity.class, androidActivity);
    }

    public static AndroidActivity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageName(AndroidActivity androidActivity, String value) {
        androidActivity.getClass();
        value.getClass();
        androidActivity.packageName_ = value;
    }

    public static void setClassName(AndroidActivity androidActivity, String value) {
        androidActivity.getClass();
        value.getClass();
        androidActivity.className_ = value;
    }

    public static Map<String, ActivityExtra> mutableExtras(AndroidActivity androidActivity) {
        return androidActivity.keyToExtra_;
    }

    public final String getPackageName() {
        return this.packageName_;
    }

    public final String getClassName() {
        return this.className_;
    }

    /**
     * Returns the live map; the generated getter wraps it as unmodifiable.
     */
    public final Map<String, ActivityExtra> getKeyToExtraMap() {
        return this.keyToExtra_;
    }
}
