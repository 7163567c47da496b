// Stand-in for the protobuf-lite runtime (GeneratedMessageLite) that the protolayout library ships
// repackaged and that R8 renamed. Messages live in memory only: no schema, no wire format.
package androidx.wear.protolayout.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class w_2 {
    // Operation codes for e(int): R8 unboxed MethodToInvoke to its ordinal + 1.
    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;
    private static final Map<Class<?>, w_2> defaultInstances = new ConcurrentHashMap<>();

    /** The message's answer to one runtime operation (dynamicMethod). */
    public abstract Object e(int method);

    /** registerDefaultInstance. */
    public static void o(Class<?> type, w_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** createBuilder. */
    public final u_2 d() {
        return (u_2) e(NEW_BUILDER);
    }

    public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        return new X_2<E>(list, true);
    }

    /** A fresh mutable instance holding this message's fields, for a builder that writes after build(). */
    final w_2 copyForWrite() {
        w_2 copy = (w_2) e(NEW_MUTABLE_INSTANCE);
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                if (value instanceof Internal.ProtobufList) {
                    value = mutableCopy((Internal.ProtobufList<?>) value);
                } else if (value instanceof Map) {
                    value = new LinkedHashMap<>((Map<?, ?>) value);
                }
                field.set(copy, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }
}
