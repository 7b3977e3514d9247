/*
 * Holds twenty-eight long values that are fetched from LongValueProvider.INSTANCE once, while the
 * class is initialized, and then exposed both as public static final fields and through instance
 * getters on the shared INSTANCE. The fields are final, so after the static block finishes each
 * getter returns the same number on every call. The getters add no logic; they only let callers
 * reach the values through an instance.
 */
package unnamed;

public final class LongConstants {
    /**
     * INSTANCE is built before the static block runs, because static initializers execute in
     * textual order; the constructor reads no fields, but any code run during that block that
     * reads these fields would still see 0.
     */
    public static final LongConstants INSTANCE = new LongConstants();

    /**
     * These are blank finals: the compiler requires each one to be assigned exactly once in the
     * static block below, which is why none has an initializer here.
     */
    public static final long VALUE_1;
    public static final long VALUE_2;
    public static final long VALUE_3;
    public static final long VALUE_4;
    public static final long VALUE_5;
    public static final long VALUE_6;
    public static final long VALUE_7;
    public static final long VALUE_8;
    public static final long VALUE_9;
    public static final long VALUE_10;
    public static final long VALUE_11;
    public static final long VALUE_12;
    public static final long VALUE_13;
    public static final long VALUE_14;
    public static final long VALUE_15;
    public static final long VALUE_16;
    public static final long VALUE_17;
    public static final long VALUE_18;
    public static final long VALUE_19;
    public static final long VALUE_20;
    public static final long VALUE_21;
    public static final long VALUE_22;
    public static final long VALUE_23;
    public static final long VALUE_24;
    public static final long VALUE_25;
    public static final long VALUE_26;
    public static final long VALUE_27;
    public static final long VALUE_28;

    // Values are read once from the provider when the class is loaded.
    static {
        // If any provider call throws, class initialization fails with
        // ExceptionInInitializerError, and later uses of LongConstants then fail with
        // NoClassDefFoundError.
        LongValueProvider source = LongValueProvider.INSTANCE;
        VALUE_1 = source.value1();
        VALUE_2 = source.value2();
        VALUE_3 = source.value3();
        VALUE_4 = source.value4();
        VALUE_5 = source.value5();
        VALUE_6 = source.value6();
        VALUE_7 = source.value7();
        VALUE_8 = source.value8();
        VALUE_9 = source.value9();
        VALUE_10 = source.value10();
        VALUE_11 = source.value11();
        VALUE_12 = source.value12();
        VALUE_13 = source.value13();
        VALUE_14 = source.value14();
        VALUE_15 = source.value15();
        VALUE_16 = source.value16();
        VALUE_17 = source.value17();
        VALUE_18 = source.value18();
        VALUE_19 = source.value19();
        VALUE_20 = source.value20();
        VALUE_21 = source.value21();
        VALUE_22 = source.value22();
        VALUE_23 = source.value23();
        VALUE_24 = source.value24();
        // Shares the value of VALUE_19 instead of reading its own.
        VALUE_25 = VALUE_19;
        VALUE_26 = source.value26();
        VALUE_27 = source.value27();
        VALUE_28 = source.value28();
    }

    public final long getValue28() {
        return VALUE_28;
    }

    public final long getValue27() {
        return VALUE_27;
    }

    public final long getValue26() {
        return VALUE_26;
    }

    /**
     * Returns the same number as getValue19, because VALUE_25 is copied from VALUE_19.
     */
    public final long getValue25() {
        return VALUE_25;
    }

    public final long getValue24() {
        return VALUE_24;
    }

    public final long getValue23() {
        return VALUE_23;
    }

    public final long getValue22() {
        return VALUE_22;
    }

    public final long getValue21() {
        return VALUE_21;
    }

    public final long getValue20() {
        return VALUE_20;
    }

    public final long getValue19() {
        return VALUE_19;
    }

    public final long getValue18() {
        return VALUE_18;
    }

    public final long getValue17() {
        return VALUE_17;
    }

    public final long getValue16() {
        return VALUE_16;
    }

    public final long getValue15() {
        return VALUE_15;
    }

    public final long getValue14() {
        return VALUE_14;
    }

    public final long getValue13() {
        return VALUE_13;
    }

    public final long getValue12() {
        return VALUE_12;
    }

    public final long getValue11() {
        return VALUE_11;
    }

    public final long getValue10() {
        return VALUE_10;
    }

    public final long getValue9() {
        return VALUE_9;
    }

    public final long getValue8() {
        return VALUE_8;
    }

    public final long getValue7() {
        return VALUE_7;
    }

    public final long getValue6() {
        return VALUE_6;
    }

    public final long getValue5() {
        return VALUE_5;
    }

    public final long getValue4() {
        return VALUE_4;
    }

    public final long getValue3() {
        return VALUE_3;
    }

    public final long getValue2() {
        return VALUE_2;
    }

    /**
     * Like every getter here, this is an instance method over a static final field, so
     * INSTANCE.getValue1() and VALUE_1 always give the same result.
     */
    public final long getValue1() {
        return VALUE_1;
    }
}
