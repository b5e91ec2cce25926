// Stand-in for Firebase's library version extractor (renamed): reads a version from the app context.
package unnamed;

public interface ete {
    String a(Object context);
}
