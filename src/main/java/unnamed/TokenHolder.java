/*
 * Holds a single token string, fixed at construction and exposed through getToken.
 */
package unnamed;

public abstract class TokenHolder {
    public final String token;

    public TokenHolder(final String token){
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
