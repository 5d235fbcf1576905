/*
 * The two outcomes of saving a blacklist entry: stored, or failed.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

public enum BlockState {
    BLOCKED,
    ERROR
}
