/*
 * Wraps another converter: each input is cast to a Health Connect Record, converted, and the
 * result returned inside a one-element list. Input that is not a Record throws ClassCastException.
 */
package app.channel;

import android.health.connect.datatypes.Record;

import function.Converter;
import kotlin.collections.CollectionsKt;

public final class RecordMapperAdapter implements Converter {
    public final Converter converter;

    public RecordMapperAdapter(Converter converter) {
        this.converter = converter;
    }

    @Override
    public final Object convert(Object obj) {
        Record record = (Record) obj;
        return CollectionsKt.listOf(converter.convert(record));
    }
}
