/*
 * Holds a document and an int alongside settings that can be replaced after construction; isReady
 * validates the document against whichever settings are current.
 */
package unnamed;

public final class Holder3 {
    public final Document document;
    public final int value;
    /**
     * Left non-final, unlike the other fields, so setSettings can swap it.
     */
    public Settings settings;

    public Holder3(Document document, int value, Settings settings) {
        this.document = document;
        this.value = value;
        this.settings = settings;
    }

    public final void setSettings(Settings settings) {
        this.settings = settings;
    }

    // Checks the document against the current settings.
    public final boolean isReady() {
        // The result can change after setSettings even though the document is unchanged.
        return this.document.validate(this.settings);
    }

    public final Document getDocument() {
        return document;
    }

    public final int getValue() {
        return value;
    }

    public final Settings getSettings() {
        return settings;
    }
}
