// Stand-in for the support library's view property animator listener under the name its action-bar visibility listener implements.
package unnamed;

public interface ReleaseHandle extends wn {
}
