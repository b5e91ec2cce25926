// Stand-in for the phenotype flag library's failure with a status code.
package unnamed;

public class FlagError extends Exception {
    public final int statusCode;

    public FlagError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
