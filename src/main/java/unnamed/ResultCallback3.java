package unnamed;

/** Callback interface for receiving a result once it's ready. */
public interface ResultCallback3 {
  /**
   * The result arrives untyped, so implementations cast it themselves.
   */
  void onResult(Object result);
}
