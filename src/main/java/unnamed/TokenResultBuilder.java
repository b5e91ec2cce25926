/*
 * Collects the token, response code and expiration timestamp for a TokenResult. build() succeeds
 * only after setTokenExpirationTimestamp has set initBits to 1, and otherwise throws
 * IllegalStateException.
 */
package unnamed;

public final class TokenResultBuilder {
    public String token;
    public int responseCode;
    private long tokenExpirationTimestamp;
    private byte initBits;

    public TokenResultBuilder() {
    }

    public TokenResult build() {
        if (this.initBits == 1) {
            return new TokenResult(this.token, this.tokenExpirationTimestamp, this.responseCode);
        }
        throw new IllegalStateException("Missing required properties: tokenExpirationTimestamp");
    }

    public void setTokenExpirationTimestamp(long timestamp) {
        this.tokenExpirationTimestamp = timestamp;
        this.initBits = 1;
    }
}
