package unnamed;

public interface LifecycleJob extends xr7, et2 {

    /**
     * Redeclares emit from a supertype; one implementation serves every inherited declaration.
     */
    @Override
    Object emit(Object value, v81 continuation);

    f38 getValue();

    boolean accepts(Object value);

    void reset();
}
