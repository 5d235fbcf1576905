/*
 * Room DAO for vault_media rows. It offers insert and delete by id, plus a per-type list that
 * re-emits in id order after each change.
 */
package com.vellerex.applock.security.applocker.data.database.vault;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Vault media table. insert and delete are blocking and run off the main thread.
 */
@Dao
public interface VaultDatabase {

    @Insert
    void insert(VaultMediaEntity entity);

    @Query("DELETE FROM vault_media WHERE id = :id")
    void delete(int id);

    /**
     * mediaType takes MediaType.getValue(), for example 1 for videos.
     */
    @Query("SELECT * FROM vault_media WHERE mediaType = :mediaType ORDER BY id")
    Flowable<List<VaultMediaEntity>> getMedia(int mediaType);
}
