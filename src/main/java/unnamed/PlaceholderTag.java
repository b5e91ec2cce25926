/*
 * Empty marker type; CameraSettings keeps one instance as its extension tag.
 */
package unnamed;

final class PlaceholderTag {
    public PlaceholderTag() {}
}
