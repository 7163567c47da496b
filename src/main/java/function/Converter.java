/*
 * A single-method conversion from one value to another, which ValueMapper implements per mode.
 */
package function;

/**
 * Turns one Health Connect value (an aggregate result, a unit or a record) into what the channel
 * sends back.
 */
public interface Converter {
    Object convert(Object obj);
}
