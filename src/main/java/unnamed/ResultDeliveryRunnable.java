package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a frame's entities on once the frame's submission is done: each as the result message
 * that the chip engine reads (one page whose metadata holds the entity's type, text, engine and
 * outline), stamped with the frame time.
 */
public final class ResultDeliveryRunnable implements Runnable {
    private final LinkProcessor processor;
    private final List entities;
    private final long timestampMillis;
    private final Object frameData;

    public ResultDeliveryRunnable(LinkProcessor processor, List entities, long timestampMillis, Object frameData) {
        this.processor = processor;
        this.entities = entities;
        this.timestampMillis = timestampMillis;
        this.frameData = frameData;
    }

    @Override
    public void run() {
        List results = new ArrayList();
        for (Object entity : entities) {
            results.add(toResult((Entity) entity, timestampMillis));
        }
        processor.publishLinks(results);
    }

    /**
     * The fields as the result converter fills them: type, text (title) and its normalised value
     * (author), the engine as a result category, the first outline's corners (header) and their
     * box as left, top, width, height (bounds; flag 0x10).
     */
    static SyncState toResult(Entity entity, long timestampMillis) {
        ProtoBuilder metadataBuilder = PageMetadata.DEFAULT_INSTANCE.newBuilder();
        PageMetadata metadata = (PageMetadata) metadataBuilder.instance;
        metadata.pageCount = entity.getType().number;
        metadata.timestamp = timestampMillis;
        EntityText text = entity.getText();
        metadata.title = text.getText();
        if (text.getValue() != null && !text.getValue().equals(text.getText())) {
            metadata.author = text.getValue();
        }
        // The engine's ordinal picks the category, as in the recognition results: 0 photo OCR,
        // 1 barcode, 2 the entity extractor, anything else none.
        int engine = entity.getEngineType().ordinal();
        metadata.version = (engine < 3 ? ResultCategory.values()[engine + 1] : ResultCategory.NONE).number;
        for (Object shape : entity.getShapes()) {
            if (shape instanceof Polygon) {
                ProtoBuilder cornersBuilder = SizeList.DEFAULT_INSTANCE.newBuilder();
                List corners = AbstractMessage.mutableCopyOf(new ArrayList());
                RectF box = null;
                for (PointF point : (Polygon) shape) {
                    ProtoBuilder cornerBuilder = SizeConfig.DEFAULT_INSTANCE.newBuilder();
                    ((SizeConfig) cornerBuilder.instance).scaleX = point.x;
                    ((SizeConfig) cornerBuilder.instance).scaleY = point.y;
                    corners.add(cornerBuilder.build());
                    if (box == null) {
                        box = new RectF(point.x, point.y, point.x, point.y);
                    } else {
                        box.union(point.x, point.y);
                    }
                }
                ((SizeList) cornersBuilder.instance).entries = (ProtoList) corners;
                metadata.header = (SizeList) cornersBuilder.build();
                if (box != null) {
                    ProtoBuilder boundsBuilder = BoundingBox.DEFAULT_INSTANCE.newBuilder();
                    BoundingBox bounds = (BoundingBox) boundsBuilder.instance;
                    bounds.top = (int) box.left;
                    bounds.right = (int) box.top;
                    bounds.bottom = (int) box.width();
                    bounds.area = (int) box.height();
                    metadata.bounds = (BoundingBox) boundsBuilder.build();
                    metadata.flags |= 0x10;
                }
                break;
            }
        }
        ProtoBuilder pageBuilder = PageList.DEFAULT_INSTANCE.newBuilder();
        ((PageList) pageBuilder.instance).metadata = (PageMetadata) metadataBuilder.build();
        ProtoBuilder groupBuilder = PageGroup.DEFAULT_INSTANCE.newBuilder();
        List pages = AbstractMessage.mutableCopyOf(new ArrayList());
        pages.add(pageBuilder.build());
        ((PageGroup) groupBuilder.instance).pages = (ProtoList) pages;
        ProtoBuilder resultBuilder = SyncState.DEFAULT_INSTANCE.newBuilder();
        ((SyncState) resultBuilder.instance).groups = (PageGroup) groupBuilder.build();
        return (SyncState) resultBuilder.build();
    }
}
