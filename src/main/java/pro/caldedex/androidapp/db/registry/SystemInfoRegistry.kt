/*
 * Stores six device measurements and archive flags in the shared preferences handler. Each key is
 * the SystemInfo class name, an underscore and the field name. Getters read with a default and
 * cast on every call, and setters write at once, with no cached copy. reset, update and toModel
 * all go through these properties, and reset writes the same defaults that the getters fall back
 * to.
 */
package pro.caldedex.androidapp.db.registry

import com.quaravex.ormkv.OrmKvHandler

object SystemInfoRegistry {
    private val kv: OrmKvHandler = ormKvHandler

    /**
     * Reads 0 until a measured height is stored. The same holds for navigationBarHeight.
     */
    var safeStatusBarHeight: Int
        get() = kv.get("pro.caldedex.androidapp.db.registry.SystemInfo_safeStatusBarHeight", 0) as Int
        set(value) {
            kv.put("pro.caldedex.androidapp.db.registry.SystemInfo_safeStatusBarHeight", value)
        }

    var navigationBarHeight: Int
        get() = kv.get("pro.caldedex.androidapp.db.registry.SystemInfo_navigationBarHeight", 0) as Int
        set(value) {
            kv.put("pro.caldedex.androidapp.db.registry.SystemInfo_navigationBarHeight", value)
        }

    var lastIsBackground: Boolean
        get() = kv.get("pro.caldedex.androidapp.db.registry.SystemInfo_lastIsBackground", false) as Boolean
        set(value) {
            kv.put("pro.caldedex.androidapp.db.registry.SystemInfo_lastIsBackground", value)
        }

    /**
     * Defaults to true, unlike lastIsBackground, which defaults to false.
     */
    var needConfirmWhenDeleteSingleCard: Boolean
        get() = kv.get("pro.caldedex.androidapp.db.registry.SystemInfo_needConfirmWhenDeleteSingleCard", true) as Boolean
        set(value) {
            kv.put("pro.caldedex.androidapp.db.registry.SystemInfo_needConfirmWhenDeleteSingleCard", value)
        }

    /**
     * The default 1 equals SystemInfo.ARCHIVE_REMINDER_SHOW, and the next property's default 0
     * equals ARCHIVE_NOTIFICATION_HIDE.
     */
    var archiveReminder: Int
        get() = kv.get("pro.caldedex.androidapp.db.registry.SystemInfo_archiveReminder", 1) as Int
        set(value) {
            kv.put("pro.caldedex.androidapp.db.registry.SystemInfo_archiveReminder", value)
        }

    var archiveNotification: Int
        get() = kv.get("pro.caldedex.androidapp.db.registry.SystemInfo_archiveNotification", 0) as Int
        set(value) {
            kv.put("pro.caldedex.androidapp.db.registry.SystemInfo_archiveNotification", value)
        }

    /**
     * Stores the getters' defaults as real values rather than deleting the keys.
     */
    fun reset() {
        safeStatusBarHeight = 0
        navigationBarHeight = 0
        lastIsBackground = false
        needConfirmWhenDeleteSingleCard = true
        archiveReminder = 1
        archiveNotification = 0
    }

    /**
     * Reads each key again to format the six lines.
     */
    override fun toString(): String {
        return """
|safeStatusBarHeight = ${safeStatusBarHeight}
  |navigationBarHeight = ${navigationBarHeight}
  |lastIsBackground = ${lastIsBackground}
  |needConfirmWhenDeleteSingleCard = ${needConfirmWhenDeleteSingleCard}
  |archiveReminder = ${archiveReminder}
  |archiveNotification = ${archiveNotification}
  """.trimMargin()
    }

    /**
     * Makes six separate puts in field order.
     */
    fun update(model: SystemInfo) {
        safeStatusBarHeight = model.safeStatusBarHeight
        navigationBarHeight = model.navigationBarHeight
        lastIsBackground = model.lastIsBackground
        needConfirmWhenDeleteSingleCard = model.needConfirmWhenDeleteSingleCard
        archiveReminder = model.archiveReminder
        archiveNotification = model.archiveNotification
    }

    /**
     * Each argument is its own read of storage.
     */
    fun toModel(): SystemInfo {
        return SystemInfo(
            safeStatusBarHeight,
            navigationBarHeight,
            lastIsBackground,
            needConfirmWhenDeleteSingleCard,
            archiveReminder,
            archiveNotification,
        )
    }
}
