/*
 * Holds one web view font choice: a display name, a source flag the constructor derives from that
 * name, an alert value, and the previous name and source, which stay null until their setters are
 * called.
 */
package pro.caldedex.androidapp.data;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ResourceUtils;

public class WebViewFontBean {

    private String name;
    private String loadFromSrc;
    private int alert;
    private String lastName;
    private String lastLoadFromSrc;


    public WebViewFontBean(String name) {
        this.name = name;
        // The name is checked against the localized system string, so only that exact text yields
        // "0"; any other name, including null, yields "1".
        if (ResourceUtils.getString(R.string.system).equals(name)) {
            loadFromSrc = "0";
        } else {
            loadFromSrc = "1";
        }
        alert = 1;
    }

    public int getAlert() {
        return alert;
    }

    public String getLastLoadFromSrc() {
        return lastLoadFromSrc;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoadFromSrc() {
        return loadFromSrc;
    }

    public String getName() {
        return name;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }

    public void setLastLoadFromSrc(String lastLoadFromSrc) {
        this.lastLoadFromSrc = lastLoadFromSrc;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoadFromSrc(String loadFromSrc) {
        this.loadFromSrc = loadFromSrc;
    }

    public void setName(String name) {
        this.name = name;
    }
}
