/*
 * Exposes six settings as typed getters and setters over the shared KeyValueStore singleton and
 * holds no state of its own, so every read goes back to the store. Each key carries a
 * "SystemInfo_" prefix, and each getter passes its own default to the store's get.
 */
package unnamed;

public final class SystemInfoStore {
    /**
     * Single shared instance; any other instance would read and write the same keys anyway.
     */
    public static final SystemInfoStore INSTANCE = new SystemInfoStore();
    public final int getArchiveNotification(){
        // Casting to Number rather than Integer lets any stored numeric type be read, and intValue
        // then truncates it, so a stored 2.7 reads as 2.
        return ((Number)KeyValueStore.INSTANCE.get("SystemInfo_archiveNotification", Integer.valueOf(0))).intValue();
    }

    public final void setArchiveNotification(int archiveNotification){
        KeyValueStore.INSTANCE.put("SystemInfo_archiveNotification", archiveNotification);

    }

    public final int getArchiveReminder(){
        // Unlike the other int settings, this one passes 1 rather than 0 as its default.
        return ((Number)KeyValueStore.INSTANCE.get("SystemInfo_archiveReminder", Integer.valueOf(1))).intValue();
    }

    public final void setArchiveReminder(int archiveReminder){
        KeyValueStore.INSTANCE.put("SystemInfo_archiveReminder", archiveReminder);

    }

    public final boolean getLastIsBackground(){
        // A stored value under this key that is not a Boolean fails the cast with
        // ClassCastException.
        return ((Boolean)KeyValueStore.INSTANCE.get("SystemInfo_lastIsBackground", Boolean.FALSE)).booleanValue();
    }

    public final void setLastIsBackground(boolean lastIsBackground){
        KeyValueStore.INSTANCE.put("SystemInfo_lastIsBackground", lastIsBackground);

    }

    public final int getNavigationBarHeight(){
        return ((Number)KeyValueStore.INSTANCE.get("SystemInfo_navigationBarHeight", Integer.valueOf(0))).intValue();
    }

    public final void setNavigationBarHeight(int navigationBarHeight){
        KeyValueStore.INSTANCE.put("SystemInfo_navigationBarHeight", navigationBarHeight);

    }

    public final boolean getNeedConfirmWhenDeleteSingleCard(){
        // Passes true as its default, so this reads true until something stores false.
        return ((Boolean)KeyValueStore.INSTANCE.get("SystemInfo_needConfirmWhenDeleteSingleCard", Boolean.TRUE)).booleanValue();
    }

    public final void setNeedConfirmWhenDeleteSingleCard(boolean needConfirmWhenDeleteSingleCard){
        KeyValueStore.INSTANCE.put("SystemInfo_needConfirmWhenDeleteSingleCard", needConfirmWhenDeleteSingleCard);

    }

    public final int getSafeStatusBarHeight(){
        return ((Number)KeyValueStore.INSTANCE.get("SystemInfo_safeStatusBarHeight", Integer.valueOf(0))).intValue();
    }

    public final void setSafeStatusBarHeight(int safeStatusBarHeight){
        KeyValueStore.INSTANCE.put("SystemInfo_safeStatusBarHeight", safeStatusBarHeight);

    }
}
