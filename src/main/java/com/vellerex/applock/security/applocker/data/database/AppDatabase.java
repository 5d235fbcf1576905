/*
 * Declares the Room database that holds every persisted table and hands out one DAO per area. Room
 * generates the implementation, and create builds it under the file name "applocker.db".
 * DateConverter lets Date fields, such as call log dates, be stored as numbers.
 */
package com.vellerex.applock.security.applocker.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.vellerex.applock.security.applocker.data.database.bookmark.BookmarkDao;
import com.vellerex.applock.security.applocker.data.database.bookmark.BookmarkEntity;
import com.vellerex.applock.security.applocker.data.database.callblocker.CallBlockerDao;
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry;
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry;
import com.vellerex.applock.security.applocker.data.database.dao.LockedAppDao;
import com.vellerex.applock.security.applocker.data.database.dao.PatternDao;
import com.vellerex.applock.security.applocker.data.database.entities.LockedAppEntity;
import com.vellerex.applock.security.applocker.data.database.entities.PatternEntity;
import com.vellerex.applock.security.applocker.data.database.vault.VaultDatabase;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

/**
 * The app's one Room database: pattern, locked apps, vault media, call blocker and bookmarks.
 */
@Database(entities = {PatternEntity.class, LockedAppEntity.class, VaultMediaEntity.class,
        CallBlockerEntry.class, CallLogEntry.class, BookmarkEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract PatternDao patternDao();

    public abstract LockedAppDao lockedAppDao();

    // Returns the DAO for the vault_media table.
    public abstract VaultDatabase vaultDatabase();

    public abstract CallBlockerDao callBlockerDao();

    public abstract BookmarkDao bookmarkDao();

    // Each call builds a new instance over the same file. No migrations or fallback are
    // configured, so any change to the entities or the version number needs matching changes to
    // this builder.
    public static AppDatabase create(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "applocker.db").build();
    }
}
