package com.vellerex.applock.security.applocker.data.database.callblocker.blacklist

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A blacklisted number. Calls from it are blocked from startHour to endHour (whole hours, as
 * decimal strings).
 */
@Entity(tableName = "blacklist")
data class CallBlockerEntry(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String?,
    val number: String,
    val startHour: String?,
    val endHour: String?,
    val blockType: Int,
    val note: String?
)
