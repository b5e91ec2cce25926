// Stand-in for the support library's path data node (renamed): one command of SVG path data and its numbers.
package unnamed;

import android.graphics.Path;

public final class PathNode {
    final char command;
    final float[] params;

    PathNode(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    /** Adds the nodes' commands to the path. Supports M, L, H, V, C, Q and Z, absolute and relative. */
    public static void a(PathNode[] nodes, Path path) {
        float x = 0;
        float y = 0;
        float startX = 0;
        float startY = 0;
        for (PathNode node : nodes) {
            float[] p = node.params;
            boolean relative = Character.isLowerCase(node.command);
            float ox = relative ? x : 0;
            float oy = relative ? y : 0;
            switch (Character.toUpperCase(node.command)) {
                case 'M':
                    for (int i = 0; i + 1 < p.length; i += 2) {
                        x = ox + p[i];
                        y = oy + p[i + 1];
                        if (i == 0) {
                            path.moveTo(x, y);
                            startX = x;
                            startY = y;
                        } else {
                            path.lineTo(x, y);
                        }
                        ox = relative ? x : 0;
                        oy = relative ? y : 0;
                    }
                    break;
                case 'L':
                    for (int i = 0; i + 1 < p.length; i += 2) {
                        x = (relative ? x : 0) + p[i];
                        y = (relative ? y : 0) + p[i + 1];
                        path.lineTo(x, y);
                    }
                    break;
                case 'H':
                    for (float v : p) {
                        x = (relative ? x : 0) + v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'V':
                    for (float v : p) {
                        y = (relative ? y : 0) + v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'C':
                    for (int i = 0; i + 5 < p.length; i += 6) {
                        float bx = relative ? x : 0;
                        float by = relative ? y : 0;
                        path.cubicTo(bx + p[i], by + p[i + 1], bx + p[i + 2], by + p[i + 3], bx + p[i + 4], by + p[i + 5]);
                        x = bx + p[i + 4];
                        y = by + p[i + 5];
                    }
                    break;
                case 'Q':
                    for (int i = 0; i + 3 < p.length; i += 4) {
                        float bx = relative ? x : 0;
                        float by = relative ? y : 0;
                        path.quadTo(bx + p[i], by + p[i + 1], bx + p[i + 2], by + p[i + 3]);
                        x = bx + p[i + 2];
                        y = by + p[i + 3];
                    }
                    break;
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported path command: " + node.command);
            }
        }
    }
}
