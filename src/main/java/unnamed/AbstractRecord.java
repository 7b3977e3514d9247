/*
 * Abstract record that passes its entity, type, name, description and index unchanged to
 * RecordBase.
 */
package unnamed;

public abstract class AbstractRecord extends RecordBase implements PropertySetter {

  public AbstractRecord(
      Object entity,
      Class<?> type,
      String name,
      String description,
      int index
  ) {
    super(entity, type, name, description, index);
  }

}
