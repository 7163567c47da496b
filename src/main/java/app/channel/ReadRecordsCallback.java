/*
 * Receives one page of Health Connect records, converts each one and appends it to the list shared
 * with HealthReader.readPage. It then either asks for the next page or sends the whole list to
 * Dart. Errors keep what was already gathered.
 */
package app.channel;

import android.health.connect.HealthConnectException;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.datatypes.Record;
import android.os.OutcomeReceiver;

import function.Converter;

import java.util.ArrayList;
import java.util.Collection;

public final class ReadRecordsCallback implements OutcomeReceiver<ReadRecordsResponse<Record>, HealthConnectException> {

    public final ArrayList<Object> records;
    public final HealthReader reader;
    public final Converter converter;
    public final Class<? extends Record> recordType;
    public final TimeInstantRangeFilter timeFilter;

    public ReadRecordsCallback(ArrayList<Object> records, HealthReader reader, Converter converter, Class<? extends Record> recordType, TimeInstantRangeFilter timeFilter) {
        this.records = records;
        this.reader = reader;
        this.converter = converter;
        this.recordType = recordType;
        this.timeFilter = timeFilter;
    }

    @Override
    public void onResult(ReadRecordsResponse<Record> response) {
        for (Record record : response.getRecords()) {
            // The converter must return a Collection. Its elements are flattened into the list, so
            // one record may add several entries.
            records.addAll((Collection) converter.convert(record));
        }
        // A token of -1 means there is no further page.
        long nextPageToken = response.getNextPageToken();
        // Keep paging until there are no more pages or 20000 records are collected
        if (nextPageToken != -1L && records.size() < 20000) {
            HealthReader.readPage(recordType, timeFilter, reader, records, converter, nextPageToken);
            return;
        }
        reader.callback.success(records);
    }

    @Override
    public void onError(HealthConnectException error) {
        // A failure on a later page still returns the earlier pages. Only a failure before
        // anything was collected yields null.
        reader.callback.success(records.isEmpty() ? null : records);
    }
}
