/*
 * Holds an auth token, its expiration timestamp and a numeric response code, with value equality
 * and a readable string form. builder() presets the expiration to 0, so build() succeeds even when
 * only the token and code are set.
 */
package unnamed;

public final class TokenResult {
    public String token;
    public long tokenExpirationTimestamp;
    public int responseCode;

    public TokenResult() {
    }

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static TokenResultBuilder builder() {
        TokenResultBuilder builder = new TokenResultBuilder();
        builder.setTokenExpirationTimestamp(0);
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult other = (TokenResult) obj;
            // Two null tokens count as equal; otherwise String.equals decides.
            if (this.token == null ? other.token == null : this.token.equals(other.token)) {
                if (this.tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
                    int code = this.responseCode;
                    int otherCode = other.responseCode;
                    // Both branches reduce to code == otherCode, so 0 matches only 0.
                    if (code == 0 ? otherCode == 0 : code == otherCode) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.token == null ? 0 : this.token.hashCode();
        long j = this.tokenExpirationTimestamp;
        int code = this.responseCode;
        // The long timestamp is folded to an int by XORing its high and low halves, and a code of
        // 0 contributes 0.
        return (((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003 ^ (code != 0 ? code : 0);
    }

    public final String toString() {
        String str = this.token;
        long j = this.tokenExpirationTimestamp;
        String str2;
        // Codes 1 to 3 print as OK, BAD_CONFIG and AUTH_ERROR; any other value, including the
        // default 0, prints as "null".
        switch (this.responseCode) {
            case 1:
                str2 = "OK";
                break;
            case 2:
                str2 = "BAD_CONFIG";
                break;
            case 3:
                str2 = "AUTH_ERROR";
                break;
            default:
                str2 = "null";
                break;
        }
        return "TokenResult{token=" + str + ", tokenExpirationTimestamp=" + j + ", responseCode=" + str2 + "}";
    }
}
