// Stand-in for Play services' result transform (TransformedResult-like); the stand-in calls never set one.
package unnamed;

public interface ResultTransform {
}
