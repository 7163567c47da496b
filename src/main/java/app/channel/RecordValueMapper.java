/*
 * Converts one Health Connect value per call according to a mode fixed at construction. Modes 0
 * and 1 turn unit objects into plain doubles. Modes 2 to 9 read a record and return a list of
 * doubles whose first entry is the epoch-millisecond time, followed by the measured values. Mode 7
 * instead returns one such pair per heart rate sample. Any mode outside 0 to 9 falls back to the
 * length conversion.
 */
package app.channel;

import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.RespiratoryRateRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;

import java.util.ArrayList;

import function.Converter;
import kotlin.collections.CollectionsKt;

// Turns Health Connect units and records into plain values; the mode picks the record type.
public final class RecordValueMapper implements Converter {
    /**
     * Selects the branch in convert; the object passed in must match the type that branch casts
     * to, or a ClassCastException follows.
     */
    public final int mode;

    public RecordValueMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Length) obj).getInMeters();
            case 1:
                Energy energy = (Energy) obj;
                // Calories divided by 1000 give kilocalories; for example, 250000 calories becomes
                // 250.0.
                return energy.getInCalories() / 1000;
            case 2:
                HeartRateVariabilityRmssdRecord heartRateVariabilityRmssdRecord = (HeartRateVariabilityRmssdRecord) obj;
                // Entries are the time in ms and the RMSSD value in milliseconds.
                return CollectionsKt.listOf(new Double[]{Double.valueOf(HeartRateVariabilityTimes.getHeartRateVariabilityTime(heartRateVariabilityRmssdRecord).toEpochMilli()), Double.valueOf(heartRateVariabilityRmssdRecord.getHeartRateVariabilityMillis())});
            case 3:
                OxygenSaturationRecord oxygenSaturationRecord = (OxygenSaturationRecord) obj;
                return CollectionsKt.listOf(new Double[]{Double.valueOf(OxygenSaturationTimes.getOxygenSaturationTime(oxygenSaturationRecord).toEpochMilli()), Double.valueOf(oxygenSaturationRecord.getPercentage().getValue())});
            case 4:
                RespiratoryRateRecord respiratoryRateRecord = (RespiratoryRateRecord) obj;
                return CollectionsKt.listOf(new Double[]{Double.valueOf(RespiratoryRateTimes.getRespiratoryRateTime(respiratoryRateRecord).toEpochMilli()), Double.valueOf(respiratoryRateRecord.getRate())});
            case 5:
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) obj;
                // Gives three entries: the time, then systolic and diastolic pressure, both in
                // millimetres of mercury.
                return CollectionsKt.listOf(new Double[]{Double.valueOf(BloodPressureTimes.getBloodPressureTime(bloodPressureRecord).toEpochMilli()), Double.valueOf(bloodPressureRecord.getSystolic().getInMillimetersOfMercury()), Double.valueOf(bloodPressureRecord.getDiastolic().getInMillimetersOfMercury())});
            case 6:
                BodyTemperatureRecord bodyTemperatureRecord = (BodyTemperatureRecord) obj;
                // The temperature entry is in degrees Celsius.
                return CollectionsKt.listOf(new Double[]{Double.valueOf(BodyTemperatureTimes.getBodyTemperatureTime(bodyTemperatureRecord).toEpochMilli()), Double.valueOf(bodyTemperatureRecord.getTemperature().getInCelsius())});
            case 7:
                HeartRateRecord heartRateRecord = (HeartRateRecord) obj;
                Iterable<HeartRateRecord.HeartRateSample> samples = heartRateRecord.getSamples();
                // Presizes the list to the sample count when the samples form a collection,
                // otherwise to 10, then adds one [time, beats per minute] pair per sample.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
                for (HeartRateRecord.HeartRateSample heartRateSample : samples) {
                    arrayList.add(CollectionsKt.listOf(new Double[]{Double.valueOf(HeartRateSampleTimes.getHeartRateSampleTime(heartRateSample).toEpochMilli()), Double.valueOf(heartRateSample.getBeatsPerMinute())}));
                }
                return arrayList;
            case 8:
                WeightRecord weightRecord = (WeightRecord) obj;
                // Grams divided by 1000.0 give kilograms; for example, 72500 g becomes 72.5.
                return CollectionsKt.listOf(new Double[]{Double.valueOf(WeightTimes.getWeightTime(weightRecord).toEpochMilli()), Double.valueOf(weightRecord.getWeight().getInGrams() / 1000.0d)});
            case 9:
                SleepSessionRecord sleepSessionRecord = (SleepSessionRecord) obj;
                // A session from 23:00 to 06:30 spans 27,000,000 ms and gives 450.0 minutes; the
                // time entry is the end, not the start.
                long epochMilli = SleepSessionStartTimes.getSleepStartTime(sleepSessionRecord).toEpochMilli();
                long epochMilli2 = SleepSessionEndTimes.getEndTime(sleepSessionRecord).toEpochMilli();
                // End time and duration in minutes
                return CollectionsKt.listOf(new Double[]{Double.valueOf(epochMilli2), Double.valueOf((epochMilli2 - epochMilli) / 60000.0d)});
            default:
                // Unknown modes reuse the length conversion, so any input that is not a Length
                // throws ClassCastException here.
                return ((Length) obj).getInMeters();
        }
    }
}
