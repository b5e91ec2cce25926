// Stand-in for a small library holder class: keeps one source object (a provider, a future, a handle) for whoever reads it.
package unnamed;

import android.content.Context;

public class ExecutorSource implements java.util.Comparator<Object> {
  /** The held source; both names are read. */
  public final Object provider;
  public final Object holder;
  public final Context context;
  public final Object options;

  public ExecutorSource(Object source) {
    this.provider = source;
    this.holder = source;
    this.context = null;
    this.options = null;
  }

  public ExecutorSource(char[] unused) {
    this((Object) null);
  }

  public ExecutorSource(Context context, Object options) {
    this.provider = null;
    this.holder = null;
    this.context = context;
    this.options = options;
  }

  /** Puts the results in the order of the held comparator. */
  @SuppressWarnings("unchecked")
  public void recordResults(java.util.List results) {
    results.sort((java.util.Comparator) provider);
  }

  /** In the ordering role: the held comparator's order. */
  @Override
  @SuppressWarnings("unchecked")
  public int compare(Object a, Object b) {
    return ((java.util.Comparator<Object>) provider).compare(a, b);
  }

  /** The fallback for a failed future: a function of the failure, or a provider's value; else the failure is rethrown. */
  public Object recover(ExecutionFailure failure) {
    if (provider instanceof Transformer) return ((Transformer) provider).apply(failure);
    if (provider instanceof Provider2) return ((Provider2) provider).get();
    throw failure;
  }
}
