/*
 * Room DAO for the bookmark table, offering only insertion keyed by url.
 */
package com.vellerex.applock.security.applocker.data.database.bookmark;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface BookmarkDao {

    /** Blocking; runs off the main thread. A second bookmark of the same url replaces the first. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookmarkEntity bookmark);
}
