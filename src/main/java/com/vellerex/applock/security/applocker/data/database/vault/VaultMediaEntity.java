/*
 * Room entity for vault_media. Each row records a hidden file's original location and name, the
 * path of its encrypted copy, the path of an encrypted preview, and its media type as an int. Room
 * fills rows through the five-argument constructor and setId and reads them through the getters.
 * decryptedPath is per-object state that Room neither reads nor writes.
 */
package com.vellerex.applock.security.applocker.data.database.vault;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One file kept in the vault: where it came from, its encrypted copy and encrypted preview.
 * The decrypted path is set only while the file is shown and is not stored.
 */
@Entity(tableName = "vault_media")
public class VaultMediaEntity {
    /**
     * Stays 0 until the row is inserted, when Room assigns the next id. Because insert in
     * VaultDatabase returns void, an object just inserted keeps id 0, and the real id is only
     * available by reading the row back.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String originalPath;
    private String originalName;
    private String encryptedPath;
    private String encryptedPreviewPath;
    /**
     * Holds MediaType.getValue(): 0 for images or 1 for videos, the value getMedia filters on.
     */
    private int mediaType;
    @Ignore
    private String decryptedPath;

    public VaultMediaEntity(String originalPath, String originalName, String encryptedPath,
                            String encryptedPreviewPath, int mediaType) {
        this.originalPath = originalPath;
        this.originalName = originalName;
        this.encryptedPath = encryptedPath;
        this.encryptedPreviewPath = encryptedPreviewPath;
        this.mediaType = mediaType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getEncryptedPath() {
        return encryptedPath;
    }

    public void setEncryptedPath(String encryptedPath) {
        this.encryptedPath = encryptedPath;
    }

    public String getEncryptedPreviewPath() {
        return encryptedPreviewPath;
    }

    public void setEncryptedPreviewPath(String encryptedPreviewPath) {
        this.encryptedPreviewPath = encryptedPreviewPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getDecryptedPath() {
        return decryptedPath;
    }

    public void setDecryptedPath(String decryptedPath) {
        this.decryptedPath = decryptedPath;
    }
}
