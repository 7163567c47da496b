// Stand-in: the protobuf-lite runtime's MethodToInvoke after R8 enum unboxing (the int is ordinal + 1).
package util;

public final class MethodToInvoke {
    private MethodToInvoke() {
    }

    /** The ordinal of the unboxed value: 0 GET_MEMOIZED_IS_INITIALIZED .. 6 GET_PARSER. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
