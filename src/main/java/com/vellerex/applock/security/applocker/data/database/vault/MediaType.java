/*
 * Two media kinds, each with the fixed int that VaultDatabase.getMedia filters on. Changing a
 * value would leave rows already stored under the old number out of every query.
 */
package com.vellerex.applock.security.applocker.data.database.vault;

/**
 * Kind of vault media; the value is what VaultMediaEntity stores.
 */
public enum MediaType {
    TYPE_IMAGE(0),
    TYPE_VIDEO(1);

    private final int value;

    MediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
