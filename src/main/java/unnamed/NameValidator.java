package unnamed;

public interface NameValidator {
    /**
     * Returns whether name is accepted; the rule is up to each implementation.
     */
    boolean isValid(String name);
}
