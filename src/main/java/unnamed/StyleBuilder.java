/*
 * Collects up to four SampleRecord slots through chained setters and turns them into a
 * ConfigHolder. Each setter replaces one slot and returns the same builder. build then fills every
 * empty slot and passes all four on in order. The fourth slot has no setter, so it is set through
 * its public field or falls back to the default.
 */
package unnamed;

public class StyleBuilder {
    public SampleRecord firstSample, secondSample, thirdSample, fourthSample;

    /**
     * Calling a setter again replaces the earlier record for that slot.
     */
    public StyleBuilder setFirst(boolean flip, int rgb, float roll, float xOffset, float yOffset) {
        this.firstSample = new SampleRecord(flip, rgb, roll, xOffset, yOffset);
        return this;
    }

    public StyleBuilder setSecond(boolean flip, int rgb, float roll, float xOffset, float yOffset) {
        this.secondSample = new SampleRecord(flip, rgb, roll, xOffset, yOffset);
        return this;
    }

    public StyleBuilder setThird(boolean flip, int rgb, float roll, float xOffset, float yOffset) {
        this.thirdSample = new SampleRecord(flip, rgb, roll, xOffset, yOffset);
        return this;
    }

    public ConfigHolder build() {
        // Any sample that was never set falls back to this shared default.
        SampleRecord preset = new SampleRecord(false, -10066330, 0.0f, 0.0f, 0.0f);
        SampleRecord record1 = this.firstSample == null ? preset : this.firstSample;
        // Writing the resolved value back stores the default in the builder, so later builds reuse
        // it and all unset slots point to one instance.
        this.firstSample = record1;
        SampleRecord record2 = this.secondSample == null ? preset : this.secondSample;
        this.secondSample = record2;
        SampleRecord record3 = this.thirdSample == null ? preset : this.thirdSample;
        this.thirdSample = record3;
        SampleRecord record4 = this.fourthSample == null ? preset : this.fourthSample;
        this.fourthSample = record4;
        // Arguments go in slot order, first through fourth.
        return new ConfigHolder(record1, record2, record3, record4);
    }
}
