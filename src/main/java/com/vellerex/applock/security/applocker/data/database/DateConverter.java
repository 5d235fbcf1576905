/*
 * Room calls these two converters for every Date column, and both pass null straight through. A
 * round trip keeps the millisecond value: new Date(1000) is stored as 1000 and read back as the
 * same Date.
 */
package com.vellerex.applock.security.applocker.data.database;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds.
 */
public final class DateConverter {

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }
}
