/*
 * Room DAO for the single stored lock pattern. Callers watch the count to learn whether a pattern
 * exists, and read or overwrite the pattern by its fixed id.
 */
package com.vellerex.applock.security.applocker.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.vellerex.applock.security.applocker.data.database.entities.PatternEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public interface PatternDao {

    /** Number of stored patterns: 0 until one is created. */
    @Query("SELECT COUNT(*) FROM pattern")
    Flowable<Integer> isPatternCreated();

    /**
     * Completes empty, without an error, when no pattern has been saved.
     */
    @Query("SELECT * FROM pattern LIMIT 1")
    Maybe<PatternEntity> getPattern();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable savePattern(PatternEntity patternEntity);
}
