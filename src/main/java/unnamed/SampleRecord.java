/*
 * Mutable holder for a flag, a count and three float rates, readable through public fields or
 * getters.
 */
package unnamed;

public class SampleRecord {
    public boolean flag;
    public int count;
    public float rateA, rateB, rateC;
    /**
     * Arguments map in order to flag, count, rateA, rateB, rateC.
     */
    public SampleRecord(boolean f, int n, float a, float b, float c) {
        this.flag = f; this.count = n; this.rateA=a; this.rateB=b; this.rateC=c;
    }
    public boolean isFlag() { return flag; }
    public float getRateA() { return rateA; }
    public float getRateB() { return rateB; }
    public float getRateC() { return rateC; }
    public int getCount() { return count; }
}
