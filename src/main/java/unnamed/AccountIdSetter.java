/*
 * Declares chainable setters for an account id, from String or CharSequence.
 */
package unnamed;

public interface AccountIdSetter {
    public abstract AccountIdSetter setAccountId(String accountId);
    public abstract AccountIdSetter setAccountIdChars(CharSequence accountId);
}
