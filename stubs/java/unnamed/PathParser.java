// Stand-in for the support library's path data parser (renamed): splits SVG path data into command nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PathParser {
    private static final Pattern NUMBER = Pattern.compile("-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    private PathParser() {
    }

    /** The nodes of the path data, or null for null data. */
    public static PathNode[] e(String data) {
        if (data == null) {
            return null;
        }
        List<PathNode> nodes = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= data.length(); i++) {
            if (i == data.length() || (Character.isLetter(data.charAt(i)) && data.charAt(i) != 'e' && data.charAt(i) != 'E')) {
                String part = data.substring(start, i).trim();
                if (!part.isEmpty()) {
                    List<Float> numbers = new ArrayList<>();
                    Matcher m = NUMBER.matcher(part.substring(1));
                    while (m.find()) {
                        numbers.add(Float.parseFloat(m.group()));
                    }
                    float[] params = new float[numbers.size()];
                    for (int k = 0; k < params.length; k++) {
                        params[k] = numbers.get(k);
                    }
                    nodes.add(new PathNode(part.charAt(0), params));
                }
                start = i;
            }
        }
        return nodes.toArray(new PathNode[0]);
    }
}
