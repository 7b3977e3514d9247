/*
 * Gives access to a description text and a Config object.
 */
package unnamed;

public interface Descriptor {
    CharSequence getDescription();

    Config getConfig();
}
