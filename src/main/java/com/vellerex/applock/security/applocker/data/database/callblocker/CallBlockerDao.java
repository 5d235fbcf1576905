/*
 * Room DAO for the blacklist and call_log tables. The reads are Flowables that emit again whenever
 * their table changes, and the inserts are Completables that do nothing until subscribed.
 */
package com.vellerex.applock.security.applocker.data.database.callblocker;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry;
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

@Dao
public interface CallBlockerDao {

    @Query("SELECT * FROM blacklist ORDER BY id")
    Flowable<List<CallBlockerEntry>> getBlackList();

    @Insert
    Completable addToBlacklist(CallBlockerEntry entry);

    /**
     * Newest first, ordered by the stored epoch-millisecond date.
     */
    @Query("SELECT * FROM call_log ORDER BY logDate DESC")
    Flowable<List<CallLogEntry>> getCallLogs();

    @Insert
    Completable addToCallLog(CallLogEntry entry);
}
