/*
 * Room entity for locked_app, whose only column is the package name. That column is also the
 * primary key, so a package can be locked at most once.
 */
package com.vellerex.applock.security.applocker.data.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A package the user has locked.
 */
@Entity(tableName = "locked_app")
public class LockedAppEntity {
    @PrimaryKey
    @NonNull
    private String packageName;

    public LockedAppEntity(@NonNull String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
