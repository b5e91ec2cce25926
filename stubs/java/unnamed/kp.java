// Stand-in for the support library's RecyclerView.Recycler under its renamed form.
package unnamed;

public final class kp extends Recycler {
}
