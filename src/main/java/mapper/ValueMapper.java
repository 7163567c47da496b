/*
 * Converts one value by mode. Modes 1 and 2 unbox a Long and widen it, so 62L becomes 62.0, and
 * they throw for null or any other type. Every other mode casts straight to Double: null comes
 * back as null and a non-Double throws.
 */
package mapper;

import function.Converter;

/**
 * Turns an aggregate number into a Double; the mode picks the aggregate's type. Modes 1 and 2
 * (resting and average heart rate) get beats per minute as a Long, mode 3 (floors) a Double.
 */
public final class ValueMapper implements Converter {
    public final int mode;

    public ValueMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.mode) {
            case 1:
            case 2:
                return Double.valueOf(((Long) obj).longValue());
            default:
                return (Double) obj;
        }
    }
}
