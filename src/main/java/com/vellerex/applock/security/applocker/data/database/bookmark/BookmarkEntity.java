/*
 * Room entity for the bookmark table, with one row per url holding the page's title, description,
 * image, site name and icon as strings. Room builds rows through the six-argument constructor,
 * whose parameter names match the fields, and reads them through the getters.
 */
package com.vellerex.applock.security.applocker.data.database.bookmark;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved page with the metadata read from it.
 */
@Entity(tableName = "bookmark")
public class BookmarkEntity {
    /**
     * Must be non-null. As the primary key it alone identifies a row, while the other five columns
     * may be null.
     */
    @PrimaryKey
    @NonNull
    private String url;
    private String title;
    private String description;
    private String imageUrl;
    private String siteName;
    private String iconUrl;

    public BookmarkEntity(@NonNull String url, String title, String description, String imageUrl,
                          String siteName, String iconUrl) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.siteName = siteName;
        this.iconUrl = iconUrl;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * If a loaded row's url is changed and the row is inserted again, a new row is written under
     * the new url and the row under the old url stays.
     */
    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
