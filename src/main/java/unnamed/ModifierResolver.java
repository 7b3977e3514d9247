/*
 * Matcher contract that also resolves a decode context to a match result.
 */
package unnamed;

public interface ModifierResolver extends FileMatcher {
    MatchResult resolve(DecodeContext ctx);
}
