package unnamed;

/** Top-level domains that e-mail addresses and web links are matched with. */
public final class TopLevelDomains {
    private TopLevelDomains() {}

    /** Alternatives of a regex group; longer names first so "com" wins over "co". */
    public static final String PATTERN =
        "com|org|net|edu|gov|mil|int|info|biz|name|io|app|dev|ai|co|me|tv|us|uk|ca|de|fr|it|es"
            + "|nl|be|ch|at|se|no|dk|fi|pl|pt|ie|jp|cn|in|au|nz|br|mx|ru|kr|tw|sg|hk|za";
}
