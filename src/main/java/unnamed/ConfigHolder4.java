/*
 * Holds nine components supplied once at construction, exposes each through a getter, and carries
 * one mutable boolean flag. It also hands out Adapter objects bound to itself and implements
 * Observer2 with an observe method that yields no result.
 */
package unnamed;

public class ConfigHolder4 implements Observer2 {
    public final Buffer2 buffer;

    public final MemberInfo memberInfo;

    public final ListSource listSource;

    public final HandleFactory handleFactory;

    public final Codec codec;

    public final HandleFactory handleFactory2;

    public final HandleFactory handleFactory3;

    public final HandleFactory handleFactory4;

    public final HandleFactory handleFactory5;

    /**
     * The only field that can change after construction; it starts false and, being public, can be
     * changed through setFlag or by direct assignment.
     */
    public boolean flag = false;

    public ConfigHolder4() {
        // Passes null for all nine components, so every getter on an instance built this way
        // returns null, and the final fields cannot be filled in later.
        this(null, null, null, null, null, null, null, null, null);
    }

    public ConfigHolder4(Buffer2 buffer, MemberInfo memberInfo, ListSource listSource, HandleFactory handleFactory, Codec codec, HandleFactory handleFactory2, HandleFactory handleFactory3, HandleFactory handleFactory4, HandleFactory handleFactory5) {
        this.buffer = buffer;
        this.memberInfo = memberInfo;
        this.listSource = listSource;
        this.handleFactory = handleFactory;
        this.codec = codec;
        this.handleFactory2 = handleFactory2;
        this.handleFactory3 = handleFactory3;
        this.handleFactory4 = handleFactory4;
        this.handleFactory5 = handleFactory5;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public HandleFactory getHandleFactory() {
        return handleFactory;
    }

    public HandleFactory getHandleFactory2() {
        return handleFactory2;
    }

    public HandleFactory getHandleFactory3() {
        return handleFactory3;
    }

    public ListSource getListSource() {
        return listSource;
    }

    public HandleFactory getHandleFactory4() {
        return handleFactory4;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public Codec getCodec() {
        return codec;
    }

    public HandleFactory getHandleFactory5() {
        return handleFactory5;
    }

    public Buffer2 getBuffer() {
        return buffer;
    }

    /**
     * Builds a new Adapter on each call, each one wrapping this same holder.
     */
    public Adapter getAdapter() {
        return new Adapter(this);
    }

    /**
     * Always returns null, whatever context, request and response are given.
     */
    @Override
    public NamedListSync observe(Context2 context, Request request, Response response) {
        return null;
    }
}
