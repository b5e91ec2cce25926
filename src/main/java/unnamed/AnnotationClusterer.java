package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups entities that lie close together in the image: boxes no more than an eighth of the image
 * height apart vertically and a quarter of its width apart horizontally join one cluster, so the
 * lines of a business card end up together. Without image size all entities form one cluster.
 */
public final class AnnotationClusterer {
    private AnnotationClusterer() {}

    public static List cluster(List entities, int width, int height) {
        int n = entities.size();
        int[] parent = new int[n];
        RectF[] boxes = new RectF[n];
        for (int i = 0; i < n; i++) {
            parent[i] = i;
            boxes[i] = bounds((Entity) entities.get(i));
        }
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                if (width <= 0 || height <= 0 || boxes[i] == null || boxes[j] == null
                    || near(boxes[i], boxes[j], width / 4f, height / 8f)) {
                    parent[find(parent, i)] = find(parent, j);
                }
            }
        }
        List clusters = new ArrayList();
        List roots = new ArrayList();
        for (int i = 0; i < n; i++) {
            Integer root = find(parent, i);
            int index = roots.indexOf(root);
            if (index < 0) {
                roots.add(root);
                clusters.add(new ArrayList());
                index = clusters.size() - 1;
            }
            ((List) clusters.get(index)).add(entities.get(i));
        }
        return clusters;
    }

    private static int find(int[] parent, int i) {
        while (parent[i] != i) {
            parent[i] = parent[parent[i]];
            i = parent[i];
        }
        return i;
    }

    private static boolean near(RectF a, RectF b, float dx, float dy) {
        float gapX = Math.max(0, Math.max(a.left, b.left) - Math.min(a.right, b.right));
        float gapY = Math.max(0, Math.max(a.top, b.top) - Math.min(a.bottom, b.bottom));
        return gapX <= dx && gapY <= dy;
    }

    /** The bounds of the entity's shapes, or null when it has none. */
    private static RectF bounds(Entity entity) {
        RectF box = null;
        for (Object shape : entity.getShapes()) {
            if (!(shape instanceof Polygon)) {
                continue;
            }
            for (PointF point : (Polygon) shape) {
                if (box == null) {
                    box = new RectF(point.x, point.y, point.x, point.y);
                } else {
                    box.union(point.x, point.y);
                }
            }
        }
        return box;
    }
}
