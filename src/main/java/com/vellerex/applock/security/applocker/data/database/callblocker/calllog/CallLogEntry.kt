package com.vellerex.applock.security.applocker.data.database.callblocker.calllog

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A call that was blocked.
 */
@Entity(tableName = "call_log")
data class CallLogEntry(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val logDate: Date,
    val name: String?,
    val number: String
)
