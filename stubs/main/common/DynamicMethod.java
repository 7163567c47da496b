// Stand-in: the readable spelling of util.MethodToInvoke.ordinal (one function, two names in the messages).
package common;

import util.MethodToInvoke;

public final class DynamicMethod {
    private DynamicMethod() {
    }

    public static int ordinalOf(int value) {
        return MethodToInvoke.ordinal(value);
    }
}
