package unnamed;

public abstract class StaticLookup {
    
    /**
     * 静态索引
     *
     * @param index 索引
     * @return property
     */
    public static final IntValueProperty property(int index) {
        // Passes the index straight to PropertyLookup without checking or changing it.
        return PropertyLookup.property(index);
    }
}
