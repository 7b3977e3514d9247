/*
 * Entry points parse a stream or byte array through ValueParser, with factories for string and
 * long values; each as-accessor routes through cast, which fails with zzdq naming both classes.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdl;
import com.google.android.gms.internal.fido.zzdq;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Base type of decoded values; the typed accessors cast to the expected subtype.
 */
public abstract class Value implements Comparable {
    public static Value parseFrom(InputStream input) throws zzdl {
        return ValueParser.parseFrom(input, new StreamReader(input));
    }

    public static Value parseFrom(byte... data) throws zzdl {
        // Parses a copy of the array rather than the caller's array.
        Value parseFrom = parseFrom(new ByteArrayInputStream(Arrays.copyOf(data, data.length)));
        return parseFrom;
    }

    public static StringValue ofString(String string) {
        return new StringValue(string);
    }

    public static LongValue ofLong(long l) {
        return new LongValue(l);
    }

    public abstract int computeSize();

    /** Major type held in the top three bits of an initial byte. */
    public static int wireType(byte tag) {
        // For tag 0xA3 (binary 10100011), shifting right by 5 gives ...101 and masking with 7
        // yields 5; the mask also drops sign-extended bits of negative bytes.
        return 7 & (tag >> 5);
    }

    public int getSize() {
        // Base implementation reports zero; subclasses may override.
        return 0;
    }

    public final MessageValue asMessage() throws zzdq {
        return (MessageValue) cast(MessageValue.class);
    }

    public final LongValue asLong() throws zzdq {
        return (LongValue) cast(LongValue.class);
    }

    public final ByteKey asByteKey() throws zzdq {
        return (ByteKey) cast(ByteKey.class);
    }

    public final Value cast(Class clazz) throws zzdq {
        // Succeeds for the exact class or any subclass, since isInstance accepts subtypes.
        if (clazz.isInstance(this)) {
            return (Value) clazz.cast(this);
        }
        String name = clazz.getName();
        String name2 = getClass().getName();
        StringBuilder sb = new StringBuilder(name.length() + 33 + name2.length());
        sb.append("Expected a ");
        sb.append(name);
        sb.append(" value, but got ");
        sb.append(name2);
        throw new zzdq(sb.toString());
    }
}
