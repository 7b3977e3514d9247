/*
 * Final ConfigProvider implementation declaring no members of its own.
 */
package unnamed;

public final class EmptyCombinerImpl implements ConfigProvider {
}
