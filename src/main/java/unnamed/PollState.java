/*
 * Mutable holder for three long values and an int count, with a plain getter and setter for each;
 * the fields are also public, so callers may read or write them directly.
 */
package unnamed;

public class PollState
{
    public long firstValue;
    public long secondValue;
    public int count;
    public long thirdValue;

    public PollState()
    {
        // Every field starts at -1 rather than Java's default zero.
        this.firstValue = -1L;
        this.secondValue = -1L;
        this.thirdValue = -1L;
        this.count = -1;
    }

    /**
     * Setters store the value as given, with no range checks.
     */
    public void setFirstValue(long v)
    {
        this.firstValue = v;
    }

    public void setSecondValue(long v)
    {
        this.secondValue = v;
    }

    public void setCount(int v)
    {
        this.count = v;
    }

    public void setThirdValue(long v)
    {
        this.thirdValue = v;
    }

    public long getFirstValue()
    {
        return this.firstValue;
    }

    public long getSecondValue()
    {
        return this.secondValue;
    }

    public int getCount()
    {
        return this.count;
    }

    public long getThirdValue()
    {
        return this.thirdValue;
    }
}
