// Stand-in for Play services' resolved account.
package unnamed;

public final class AccountAccessor {
    public final String accountName;

    public AccountAccessor(String accountName) {
        this.accountName = accountName;
    }
}
