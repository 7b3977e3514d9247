/*
 * Declares one conversion from an integer level to another integer, extending Queue2.
 */
package unnamed;

public interface LevelMapper extends Queue2 {

    int map(int level);
}
