/*
 * Factory methods for page ranges that build LayoutSpec instances; none returns null, so callers
 * must handle a missing range.
 */
package unnamed;

public abstract class PageRange {
    public static PageRange none(){
       return null;
    }

    public static PageRange fill(){
        return new LayoutSpec(-1, -1, true);
    }

    public static PageRange first(int l){
        return new LayoutSpec(l, -1, false);
    }

    public static PageRange last(int v){
        return new LayoutSpec(-1, v, false);
    }

}
