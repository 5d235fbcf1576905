/*
 * Room DAO for the set of locked package names, observed as a Flowable that re-emits the whole
 * list after each change.
 */
package com.vellerex.applock.security.applocker.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.vellerex.applock.security.applocker.data.database.entities.LockedAppEntity;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

@Dao
public interface LockedAppDao {

    @Query("SELECT * FROM locked_app")
    Flowable<List<LockedAppEntity>> getLockedApps();

    /**
     * Because the row holds only the key, REPLACE makes locking an already locked package leave
     * the table as it was.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable lockApp(LockedAppEntity lockedAppEntity);

    @Query("DELETE FROM locked_app WHERE packageName = :packageName")
    Completable unlockApp(String packageName);
}
