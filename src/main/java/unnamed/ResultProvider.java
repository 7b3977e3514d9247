/*
 * Declares one accessor through which an implementation supplies its Session.
 */
package unnamed;

public interface ResultProvider {

    Session getSession();

}
