/*
 * Contract for one object placed in the scene. Its handle keys the scene's asset map and the
 * ASSET_REPLACED bundle; its text, color and description feed capture analytics, and TaskRunnable3
 * applies setLayer across asset lists.
 */
package unnamed;

public interface SceneAsset {

    void setLayer(int layer);

    void clearSelection();

    void reset();

    int getId();

    void setVisible(boolean visible);

    void hide();

    String getColor();

    long getHandle();

    boolean isSelected();

    void setFont(int fontSize, String fontName, boolean bold);

    void setName(String name);

    String getText();

    String getLabel();

    AssetDescription getDescription();

    PendingFuture hitTest(float x, float y);

    void setScale(float scale);

    void setRotation(float rotation);

    void setTimestamp(long timestamp);

    boolean isEditing();

    void setOffset(float x, float y);

    void setLocked(boolean isLocked);

    boolean hasText();

    void setSize(int width, int height);

    boolean isLoaded();

    void select();

    void commit();

    void show();

    boolean overlaps(SceneAsset otherAsset);

    boolean isVisible();
}
