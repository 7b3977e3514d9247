/*
 * Holds one shared, mutable copy of a pending state, three integer slots, an int array and four
 * two-argument Kotlin functions in static fields. Static setters and getters cover the state and
 * slots, while the array and functions are read through instance getters on INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotRegistry {

    public static final SlotRegistry INSTANCE = new SlotRegistry();
    public static PendingState pendingState;
    /**
     * Each slot holds -1 until its setter stores another value, and no check limits what may be
     * stored.
     */
    public static int slotA = -1;
    public static int slotB = -1;
    public static int slotC = -1;
    public static Function2 fourthOperation;
    public static Function2 thirdOperation;
    public static Function2 secondOperation;
    public static Function2 firstOperation;
    public static int[] values;

    public static final void setPendingState(PendingState pendingState) {
        SlotRegistry.pendingState = pendingState;
    }

    /**
     * The varargs array itself is stored, not a copy, so a caller that passes an existing array
     * and later changes it changes what getValues returns. A call with no arguments stores an
     * empty array.
     */
    public static final void setValues(int... values) {
        SlotRegistry.values = values;
    }

    public static final void setSlotA(int slotA) {
        SlotRegistry.slotA = slotA;
    }

    public static final void setSlotB(int slotB) {
        SlotRegistry.slotB = slotB;
    }

    public static final int getSlotA() {
        return slotA;
    }

    public static final int getSlotB() {
        return slotB;
    }

    public static final int getSlotC() {
        return slotC;
    }

    public static final PendingState getPendingState() {
        return pendingState;
    }

    public static final void setSlotC(int slot) {
        slotC = slot;
    }

    /**
     * As an instance method, this is reached through SlotRegistry.INSTANCE.getValues(). It returns
     * null until setValues runs.
     */
    public final int[] getValues() {
        return values;
    }

    /**
     * Like the other three operation getters, this is read through INSTANCE. The field is public
     * and static, so any code can assign it directly.
     */
    public final Function2 getFourthOperation() {
        return fourthOperation;
    }

    public final Function2 getThirdOperation() {
        return thirdOperation;
    }

    public final Function2 getSecondOperation() {
        return secondOperation;
    }

    public final Function2 getFirstOperation() {
        return firstOperation;
    }
}
