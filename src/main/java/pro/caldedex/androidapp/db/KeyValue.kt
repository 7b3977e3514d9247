package pro.caldedex.androidapp.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored setting: a text value under a text key.
 */
@Entity(tableName = "KeyValue")
data class KeyValue(
    @PrimaryKey val key: String,
    val value: String
)
