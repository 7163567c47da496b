// Stand-in for the protobuf-lite runtime (GeneratedMessageLite) that the protolayout library ships
// repackaged. Messages live in memory only: no schema, no wire format.
package androidx.wear.protolayout.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class GeneratedMessageLite {
    // Operation codes for dynamicMethod(int): R8 unboxed MethodToInvoke to its ordinal + 1.
    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    /** The message's answer to one runtime operation. */
    public abstract Object dynamicMethod(int method);

    /** Nothing here looks messages up by class, so there is nothing to record. */
    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
    }

    public final Builder createBuilder() {
        return (Builder) dynamicMethod(NEW_BUILDER);
    }

    public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        return new ProtobufArrayList<E>(list, true);
    }

    /** A fresh mutable instance holding this message's fields, for a builder that writes after build(). */
    final GeneratedMessageLite copyForWrite() {
        GeneratedMessageLite copy = (GeneratedMessageLite) dynamicMethod(NEW_MUTABLE_INSTANCE);
        try {
            // Copies fields by reflection, not through a schema as the runtime does: lists become
            // mutable copies, maps new LinkedHashMaps, and nested messages are shared.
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

    /** The builder: n is the instance being built, c() (copyOnWrite) copies it before the first
     *  write after a(), a() builds. */
    public static class Builder {
        public GeneratedMessageLite n;
        private boolean built;

        public Builder(GeneratedMessageLite defaultInstance) {
            this.n = (GeneratedMessageLite) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE);
        }

        /** copyOnWrite. */
        public final void c() {
            if (built) {
                n = n.copyForWrite();
                built = false;
            }
        }

        /** build. */
        public final GeneratedMessageLite a() {
            // Hands back the builder's own instance without making it immutable, unlike the
            // runtime's build(); the flag only makes the next write copy first.
            built = true;
            return n;
        }
    }

    /** The parser a message hands out; nothing is parsed here. */
    public static final class DefaultInstanceBasedParser implements Parser {
    }
}
