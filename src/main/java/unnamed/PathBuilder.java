package unnamed;

public interface PathBuilder {
  public abstract void addPath(PathRef src);

  /**
   * Rewinds the path.
   */
  public abstract void rewind();

  /**
   * Clear the path.
   */
  public abstract void reset();

  /**
   * Returns whether the path is convex.
   * 
   * @return whether the path is convex.
   */
  boolean isConvex();

  /**
   * Specify how the path is to be filled.
   * 
   * @param ft The new fill type.
   */
  public abstract void setFillType(int ft);

  /**
   * Returns the fill type of this path.
   * 
   * @return The fill type for this path.
   */
  public abstract int getFillType();

  public abstract void setFocus(FocusState state);

  /**
   * Close the current contour.
   */
  public abstract void close();

  void moveTo(float x, float y);

  void rMoveTo(float x, float y);

  void lineTo(float x, float y);

  void rLineTo(float x, float y);

  void quadTo(float x1, float y1, float x2, float y2);

  void rQuadTo(float dx1, float dy1, float dx2, float dy2);

  void cubicTo(float x1, float y1, float x2, float y2,
      float x3, float y3);

  void rCubicTo(float x1, float y1, float x2, float y2,
      float x3, float y3);

  boolean isEmpty();

  public abstract boolean op(PathBuilder path1, PathBuilder path2, int op);

}
