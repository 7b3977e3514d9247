/*
 * Forwards compute's arguments to its own ValueHolder2 and passes the holder's result through
 * select, which gives the final answer.
 */
package unnamed;

public class RequestPipeline {
    public Descriptor d;
    public final ValueHolder2 holder;
    public Object value;

    public RequestPipeline(Object value) {
        holder = new ValueHolder2();
        this.value = value;
    }

    public RequestPipeline() {
        holder = new ValueHolder2();
        value = null;
    }

    public final void setDescriptor(Descriptor descriptor) {
        d = descriptor;
    }

    public final Object compute(float d, float f1, Object obj, Object obj1, float f2,
            float f3, float f4) {
        return select(holder.compute(d, f1, obj, obj1, f2, f3, f4));
    }

    /**
     * Ignores the holder result here and returns value, null after the no-argument constructor.
     */
    public Object select(ValueHolder2 holder) {
        return value;
    }
}
