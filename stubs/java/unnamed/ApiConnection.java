// Stand-in for Play services' API client connection.
package unnamed;

public interface ApiConnection {
}
