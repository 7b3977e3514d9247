/*
 * Holds five Shape values, each read once from the matching ShapeTable.INSTANCE accessor during
 * class initialization, and exposes each through both a static field and an instance getter on
 * INSTANCE.
 */
package unnamed;

public final class ComponentRegistry {

    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    /**
     * Initializers run in textual order, so INSTANCE already exists when these fields are
     * assigned.
     */
    public static final Shape FIRST = ShapeTable
    			.INSTANCE
    			.firstShape();
    
    public static final Shape SECOND = ShapeTable
    			.INSTANCE
    			.secondShape();
    
    public static final Shape THIRD = ShapeTable
    			.INSTANCE
    			.thirdShape();
    
    public static final Shape FOURTH = ShapeTable
    			.INSTANCE
    			.fourthShape();
    
    public static final Shape FIFTH = ShapeTable
    			.INSTANCE
    			.fifthShape();

    /**
     * Each getter reads its static field at call time and returns that same object.
     */
    public final Shape firstValue() {
        return FIRST;
    }

    public final Shape secondValue() {
        return SECOND;
    }

    public final Shape thirdValue() {
        return THIRD;
    }

    public final Shape fourthValue() {
        return FOURTH;
    }

    public final Shape fifthValue() {
        return FIFTH;
    }

}
