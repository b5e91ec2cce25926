package unnamed;

/** A sticker picker, as the merged delegate holds it. */
public interface AssetPicker {
}
