/*
 * Consumer taking a field, reader and context, or just a byte reader.
 */
package unnamed;

public interface Sink {

  void accept(
      FieldInfo field,
      InputReader reader,
      Contexts.Context context
  );

  void accept(ByteReader reader);

}
