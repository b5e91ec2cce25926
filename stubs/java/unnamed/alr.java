// Stand-in for the image loader's resource decoder (renamed), as a registry entry holds it.
package unnamed;

public interface alr {
}
