/*
 * Unchecked exception with a fixed message, marking an analytics send failure as retryable.
 */
package unnamed;

final class RetryableSendException extends RuntimeException {
    public RetryableSendException() {
        super("Send analytics message failed, but it is retryable.");
    }
}
