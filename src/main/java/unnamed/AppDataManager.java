/*
 * Implements the DataManager setters by passing each value on to delegate, while some setters also
 * keep a copy in a field of this object. The token setter additionally writes the token into two
 * header objects reached through apiHelper. setSyncFinishTime is the only setter here that writes
 * just its field and never reaches delegate.
 */
package unnamed;

import com.caldedex.framework.helper.DataManager;

// Setters that forward preference, theme, token and sync values to the delegate
// and store some of them locally.
public class AppDataManager implements DataManager {

    @Override
    public void setPreferencesReaderType(int readerType) {
        delegate.setPreferencesReaderType(readerType);
    }

    @Override
    public void setPreferencesType(int type) {
        delegate.setPreferencesType(type);
    }

    @Override
    public void setReadArchiveFirstUse(boolean readArchiveFirstUse) {
        delegate.setReadArchiveFirstUse(readArchiveFirstUse);
    }

    @Override
    public void setReaderDark(boolean readerDark) {
        delegate.setReaderDark(readerDark);
    }

    @Override
    public void setRedBagStatus(boolean redBagStatus) {
        delegate.setRedBagStatus(redBagStatus);
    }

    @Override
    public void setSyncFinishTime(long syncFinishTime) {
        this.syncFinishTime = syncFinishTime;
    }

    @Override
    public void setSyncWhiteFlag(boolean syncWhiteFlag) {
        delegate.setSyncWhiteFlag(syncWhiteFlag);
    }

    @Override
    public void setThemeMode(int themeMode) {
        delegate.setThemeMode(themeMode);
    }

    @Override
    public void setToken(String token) {
        delegate.setToken(token);
        // The same token is set on two separate header objects, so either header carries it;
        // skipping one would leave that header holding its previous token.
        apiHelper.getApiHeader().getProtectedApiHeader().setmAccessToken(token);
        apiHelper.getApiHeader().getProtectedHeader().setAccessToken(token);
    }

    @Override
    public void setUpdateTime(long updateTime) {
        // The value lives both in this field and in delegate, so both writes are needed here to
        // keep the two copies equal.
        this.updateTime = updateTime;
        delegate.setUpdateTime(updateTime);
    }

    @Override
    public void setVersionCancleTime(long versionCancleTime) {
        delegate.setVersionCancleTime(versionCancleTime);
    }

    @Override
    public void setWebviewFontFamily(String webviewFontFamily) {
        this.webviewFontFamily = webviewFontFamily;
        delegate.setWebviewFontFamily(webviewFontFamily);
    }

    @Override
    public void setWebviewFontSize(String webviewFontSize) {
        this.webviewFontSize = webviewFontSize;
        delegate.setWebviewFontSize(webviewFontSize);
    }

    @Override
    public void setWebviewLineHeight(String webviewLineHeight) {
        this.webviewLineHeight = webviewLineHeight;
        delegate.setWebviewLineHeight(webviewLineHeight);
    }
}
