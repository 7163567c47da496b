// Stand-in for the protolayout expression library's VersionInfo proto message (a schema version).
package expression;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A schema version: major and minor. */
public final class SchemaVersion extends GeneratedMessageLite {
    private static final SchemaVersion DEFAULT_INSTANCE;
    public static final int MAJOR_FIELD_NUMBER = 1;
    public static final int MINOR_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    /**
     * Nothing here reads or writes major_ and minor_, unlike the library's VersionInfo, which has
     * getMajor and getMinor.
     */
    private int major_;
    private int minor_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"major_", "minor_"});
            case 3:
                return new SchemaVersion();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The library's generated code builds this parser from
                            // DEFAULT_INSTANCE; this stub's parser takes no instance.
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
        SchemaVersion schemaVersion = new SchemaVersion();
        DEFAULT_INSTANCE = schemaVersion;
        GeneratedMessageLite.registerDefaultInstance(SchemaVersion.class, schemaVersion);
    }
}
