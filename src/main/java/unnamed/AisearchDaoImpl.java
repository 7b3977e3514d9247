/*
 * Implements AisearchDao as a final class whose six public fields stay fixed after construction.
 */
package unnamed;

public final class AisearchDaoImpl implements AisearchDao {
  public final gb7 __db;

  public final tb2 __insertionAdapterOfAisearchEntity;

  public final sb2 __deletionAdapterOfAisearchEntity;

  /**
   * Same type, sb2, as the deletion adapter above.
   */
  public final sb2 __updateAdapterOfAisearchEntity;

  public final cs7 __preparedStatementOfDelete;

  public final cs7 __preparedStatementOfUpdate;
}
