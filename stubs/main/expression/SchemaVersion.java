// Stand-in for the protolayout expression library's VersionInfo proto message (a schema version).
package expression;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** A schema version: major and minor. */
public final class SchemaVersion extends w_2 {
    private static final SchemaVersion DEFAULT_INSTANCE;
    public static final int MAJOR_FIELD_NUMBER = 1;
    public static final int MINOR_FIELD_NUMBER = 2;
    private static volatile V_2 PARSER = null;
    private int major_;
    private int minor_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"major_", "minor_"});
            case 3:
                return new SchemaVersion();
            case 4:
                return new u_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaVersion.class) {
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
        SchemaVersion schemaVersion = new SchemaVersion();
        DEFAULT_INSTANCE = schemaVersion;
        w_2.o(SchemaVersion.class, schemaVersion);
    }
}
