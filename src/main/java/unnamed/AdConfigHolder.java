/*
 * Immutable holder for six int values and a byte array, each set once by the constructor and read
 * through public final fields.
 */
package unnamed;

public final class AdConfigHolder {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    public final int sixthValue;
    public final byte[] data;

    public AdConfigHolder(int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, byte[] data) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        // The array reference is stored as passed, so later changes the caller makes to it show
        // through data.
        this.data = data;
    }
}
