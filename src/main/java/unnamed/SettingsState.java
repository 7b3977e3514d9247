/*
 * Holds two boolean flags with accessors; clone returns a new instance with both flags copied, so
 * later changes to either object leave the other unchanged.
 */
package unnamed;

public class SettingsState {
    public boolean first;
    public boolean second;

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setSecond(boolean second) {
        this.second = second;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isSecond() {
        return second;
    }

    @Override
    public SettingsState clone() {
        SettingsState copy = new SettingsState();

        copy.first = this.first;
        copy.second = this.second;

        return copy;
    }
}
