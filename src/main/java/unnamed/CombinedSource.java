/*
 * Joins LevelMapper and Finishable into one type without adding members.
 */
package unnamed;

public interface CombinedSource extends LevelMapper, Finishable {
}
