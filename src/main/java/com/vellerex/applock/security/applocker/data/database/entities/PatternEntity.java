/*
 * Room entity for the pattern table, holding one pattern string per row.
 */
package com.vellerex.applock.security.applocker.data.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The one stored lock pattern: the dot indices joined with "-", e.g. "0-1-2-5".
 */
@Entity(tableName = "pattern")
public class PatternEntity {
    /**
     * Every instance starts with id 1, so REPLACE saves in PatternDao overwrite the same row. The
     * table keeps at most one pattern unless setId is given another value.
     */
    @PrimaryKey
    private int id = 1;

    @NonNull
    private String pattern;

    public PatternEntity(@NonNull String pattern) {
        this.pattern = pattern;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getPattern() {
        return pattern;
    }

    public void setPattern(@NonNull String pattern) {
        this.pattern = pattern;
    }
}
