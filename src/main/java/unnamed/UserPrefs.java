/*
 * Gives typed get and set access to per-user values kept in AppPreferences, with each getter and
 * setter pair bound to one string key. Callers reach it through INSTANCE, which holds no state, so
 * every call goes straight to AppPreferences. Getters cast the returned object back to the type
 * their setter writes. clear() deletes the whole key set in one pass, so a read after it depends
 * on the second argument each getter passes to AppPreferences.get.
 */
package unnamed;

import java.util.List;

/**
 * User preference util
 */

public final class UserPrefs {
    /**
     * This is the single shared instance. The class keeps no fields of its own, and every value
     * lives in AppPreferences under the keys listed in clear().
     */
    public static final UserPrefs INSTANCE = new UserPrefs();

    /**
     * Removes all stored user preferences, including the token.
     */
    public final void clear() {
        // A key is removed here only if it appears in this array, so a key added for a new setter
        // must also be added here or its value will survive clear().
        for (String key : (List<String>) ListUtils.listOf(new String[]{
                "PREF_KEY_TOKEN",
                "PREF_KEY_USER",
                "PREF_KEY_USER_SMART_LIST_EXPAND",
                "PREF_KEY_USER_GROUP_EXPAND",
                "PREF_KEY_USER_TAG_EXPAND",
                "PREF_KEY_USER_DEFAULT_SHARE_BY_IMAGE",
                "PREF_KEY_USER_SHARE_IMAGE_TEMPLATE_INDEX",
                "PREF_KEY_USER_HIGHLIGHT_ROAMING_TIME",
                "PREF_KEY_USER_INTERRUPTED_ENDING_ID",
                "PREF_KEY_USER_INTERRUPTED_ENDING_TEMP",
                "PREF_KEY_USER_MARK_REVIEW_IDS",
                "PREF_KEY_USER_MARK_REVIEW_REMIND",
                "PREF_KEY_USER_TODAY_IN_HISTORY_RECOMMEND_TIME",
                "PREF_KEY_USER_YEARLY_REVIEW_READ",
                "PREF_KEY_USER_EXTENSION_NOTIFY_READ",
                "PREF_KEY_USER_MAIN_TAB_INDEX",
                "PREF_KEY_USER_MARK_AS_READ_OPTION"
        })) {
            // Keys are removed one at a time, so an exception partway through would leave the keys
            // later in the array still stored.
            AppPreferences.INSTANCE.remove(key);
        }
    }

    public final void setUser(String user) {
        // The key must match the one getUser reads, or the stored value is never read back.
        AppPreferences.INSTANCE.set("PREF_KEY_USER", user);
    }

    public final String getUser() {
        // Passes an empty string as the second argument, the same as every other String getter
        // here.
        return (String) AppPreferences.INSTANCE.get("PREF_KEY_USER", "");
    }

    public final String getToken() {
        // The token has no setter here, but clear() still removes it under this key.
        return (String) AppPreferences.INSTANCE.get("PREF_KEY_TOKEN", "");
    }

    public final void setTodayInHistoryRecommendTime(long timestamp) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_TODAY_IN_HISTORY_RECOMMEND_TIME", timestamp);
    }

    public final long getTodayInHistoryRecommendTime() {
        // The value goes through Number before longValue(), so it converts whether the store
        // returns it as an Integer or as a Long.
        return ((Number) AppPreferences.INSTANCE.get("PREF_KEY_USER_TODAY_IN_HISTORY_RECOMMEND_TIME", 0L)).longValue();
    }

    public final void setTagExpand(boolean isExpand) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_TAG_EXPAND", isExpand);
    }

    public final boolean getTagExpand() {
        // Unboxes directly, so the stored value must be a Boolean, which setTagExpand always
        // writes; TRUE is the second argument.
        return (Boolean) AppPreferences.INSTANCE.get("PREF_KEY_USER_TAG_EXPAND", Boolean.TRUE);
    }

    public final void setSmartListExpand(boolean isExpand) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_SMART_LIST_EXPAND", isExpand);
    }

    public final boolean getSmartListExpand() {
        // Like getTagExpand, this passes TRUE as the second argument, so the expanded state is the
        // starting point.
        return (Boolean) AppPreferences.INSTANCE.get("PREF_KEY_USER_SMART_LIST_EXPAND", Boolean.TRUE);
    }

    public final void setShareImageTemplateIndex(int index) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_SHARE_IMAGE_TEMPLATE_INDEX", index);
    }

    public final int getShareImageTemplateIndex() {
        // Goes through Number for the same reason as the long getters; intValue() would truncate a
        // stored long that is larger than an int.
        return ((Number) AppPreferences.INSTANCE.get("PREF_KEY_USER_SHARE_IMAGE_TEMPLATE_INDEX", 0)).intValue();
    }

    public final void setMarkReviewRemind(String markReviewRemind) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_MARK_REVIEW_REMIND", markReviewRemind);
    }

    public final String getMarkReviewRemind() {
        return (String) AppPreferences.INSTANCE.get("PREF_KEY_USER_MARK_REVIEW_REMIND", "");
    }

    public final void setMarkReviewIds(String markReviewIds) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_MARK_REVIEW_IDS", markReviewIds);
    }

    public final String getMarkReviewIds() {
        // The ids are kept as one opaque String; any splitting or parsing is left to the caller.
        return (String) AppPreferences.INSTANCE.get("PREF_KEY_USER_MARK_REVIEW_IDS", "");
    }

    public final void setMarkAsReadOption(int read) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_MARK_AS_READ_OPTION", read);
    }

    public final int getMarkAsReadOption() {
        // Returns the int written by setMarkAsReadOption, with 0 passed as the second argument.
        return ((Number) AppPreferences.INSTANCE.get("PREF_KEY_USER_MARK_AS_READ_OPTION", 0)).intValue();
    }

    public final void setMainTabIndex(int index) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_MAIN_TAB_INDEX", index);
    }

    public final int getMainTabIndex() {
        // The tab index is stored as a plain int with 0 as the second argument; nothing here
        // checks it against the real number of tabs.
        return ((Number) AppPreferences.INSTANCE.get("PREF_KEY_USER_MAIN_TAB_INDEX", 0)).intValue();
    }

    public final void setInterruptedEndingTemp(String temp) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_INTERRUPTED_ENDING_TEMP", temp);
    }

    public final String getInterruptedEndingTemp() {
        return (String) AppPreferences.INSTANCE.get("PREF_KEY_USER_INTERRUPTED_ENDING_TEMP", "");
    }

    public final void setInterruptedEndingId(String id) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_INTERRUPTED_ENDING_ID", id);
    }

    public final String getInterruptedEndingId() {
        return (String) AppPreferences.INSTANCE.get("PREF_KEY_USER_INTERRUPTED_ENDING_ID", "");
    }

    public final void setHighlightRoamingTime(long time) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_HIGHLIGHT_ROAMING_TIME", time);
    }

    public final long getHighlightRoamingTime() {
        // Uses the same Number-based conversion as getTodayInHistoryRecommendTime, with 0L as the
        // second argument.
        return ((Number) AppPreferences.INSTANCE.get("PREF_KEY_USER_HIGHLIGHT_ROAMING_TIME", 0L)).longValue();
    }

    public final void setGroupExpand(boolean isExpand) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_GROUP_EXPAND", isExpand);
    }

    public final boolean getGroupExpand() {
        return (Boolean) AppPreferences.INSTANCE.get("PREF_KEY_USER_GROUP_EXPAND", Boolean.TRUE);
    }

    public final void setExtensionNotifyRead(boolean isRead) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_EXTENSION_NOTIFY_READ", isRead);
    }

    public final boolean getExtensionNotifyRead() {
        // Unlike the other boolean getters, this one passes FALSE as the second argument rather
        // than TRUE.
        return (Boolean) AppPreferences.INSTANCE.get("PREF_KEY_USER_EXTENSION_NOTIFY_READ", Boolean.FALSE);
    }

    public final void setDefaultShareByImage(boolean isImage) {
        AppPreferences.INSTANCE.set("PREF_KEY_USER_DEFAULT_SHARE_BY_IMAGE", isImage);
    }

    public final boolean getDefaultShareByImage() {
        // Passes TRUE as the second argument, so sharing as an image is the starting choice.
        return (Boolean) AppPreferences.INSTANCE.get("PREF_KEY_USER_DEFAULT_SHARE_BY_IMAGE", Boolean.TRUE);
    }

    public final void setYearlyReviewRead(boolean isRead) {
        // The key written here is one of those that clear() removes.
        AppPreferences.INSTANCE.set("PREF_KEY_USER_YEARLY_REVIEW_READ", isRead);
    }
}
