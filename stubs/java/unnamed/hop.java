// Stand-in for Kotlin's BaseContinuationImpl under its obfuscated name: resumeWith runs the step b and passes its outcome to the completion.
package unnamed;

public abstract class hop implements Continuation {
  private final Continuation completion;

  protected hop(Continuation completion) {
    this.completion = completion;
  }

  /** invokeSuspend: the next step, given the previous outcome. */
  protected abstract Object b(Object result);

  @Override
  public void resumeWith(Object result) {
    Object outcome;
    try {
      outcome = b(result);
      if (outcome == CoroutineState.COROUTINE_SUSPENDED) return;
    } catch (Throwable t) {
      outcome = new hnm.Failure(t);
    }
    completion.resumeWith(outcome);
  }

  @Override
  public hoi getContext() {
    return completion.getContext();
  }
}
