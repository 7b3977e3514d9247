/*
 * Builds a ValueResult, created in the constructor and passed up to MessageBase, one field at a
 * time: each setter calls checkModifiable, then writes one value into the inherited build object
 * through a static ValueResult setter, and returns this so calls can chain.
 */
package unnamed;

public final class IndexedBuilder extends MessageBase implements Accumulator {
  public IndexedBuilder(BuilderConfig config) {
    super(ValueResult.create());
  }

  public final IndexedBuilder setIndex(int value) {
    checkModifiable();
    // The cast holds because build is the ValueResult handed to super in the constructor.
    ValueResult.setIndex((ValueResult) build, value);
    return this;
  }

  public final IndexedBuilder setRef(Ref value) {
    checkModifiable();
    ValueResult.setRef((ValueResult) build, value);
    return this;
  }

  public final IndexedBuilder setOffset(int value) {
    checkModifiable();
    ValueResult.setOffset((ValueResult) build, value);
    return this;
  }

  public final IndexedBuilder setLabel(String value) {
    checkModifiable();
    ValueResult.setLabel((ValueResult) build, value);
    return this;
  }

  public final IndexedBuilder setDescription(String value) {
    checkModifiable();
    ValueResult.setDescription((ValueResult) build, value);
    return this;
  }
}
