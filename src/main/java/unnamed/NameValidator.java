package unnamed;

public interface NameValidator {
    /**
     * Returns whether str is accepted; the rule is up to each implementation.
     */
    boolean isValid(String str);
}
