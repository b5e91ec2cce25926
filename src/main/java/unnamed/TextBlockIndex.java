/*
 * Flattens a ViewConfig2 into one searchable text by sorting its lines and joining their texts
 * with " | ", and keeps the sorted lines so findRuns can map a character range back to runs.
 * Flagged lines are ranked by the order in which their keys first appear, and that ranking drives
 * the sort. The title comes from the geometry description only when visibility bit 16 is set and
 * the description is non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class TextBlockIndex {
    public String text;
    public String title;
    public List<SceneConfig> lines;
    public final ViewConfig2 descriptor;

    /**
     * Rebuilds the offset map on every call, placing runs one character apart within a line and
     * lines three characters apart, the width of " | ". Offsets match text only when each line's
     * text equals its captions joined by one character; for lines ["ab","c"] and ["de"] the keys
     * are 0, 3 and 7.
     */
    public final List findRuns(int start, int end) {
        Preconditions.checkArgument(start <= end);
        Preconditions.checkArgument(start < this.text.length());
        List<SceneConfig> lines = this.lines;

        NavigableMap<Integer, ItemSettings> textToRun = new TreeMap<>();

        int index = 0;
        for (int i = 0; i < lines.size(); i++) {
            SceneConfig line = lines.get(i);
            for (int j = 0; j < line.runs.size(); j++) {
                textToRun.put(index, (ItemSettings) line.runs.get(j));

                index += ((ItemSettings) line.runs.get(j)).caption.length();
                if (j < line.runs.size() - 1) {
                    index += 1;
                }
            }
            if (i < lines.size() - 1) {
                index += 3;
            }
        }

        // floorKey finds the run that starts at or before start; the result is null only when no
        // run starts that early, for example when there are no runs.
        Integer textStartIndex = textToRun.floorKey(start);
        if (textStartIndex == null) {
            return ImmutableList.of();
        }

        List<ItemSettings> foundRuns = new ArrayList<>();
        for (Map.Entry<Integer, ItemSettings> entry : textToRun.tailMap(textStartIndex).entrySet()) {
            // Stops at the first run that starts at or after end; if nothing has been collected
            // yet, that run is still returned. In the example, findRuns(3,4) collects "c" at 3 and
            // stops at "de" at 7.
            if (end <= entry.getKey()) {
                if (foundRuns.isEmpty()) {
                    foundRuns.add(entry.getValue());
                }
                break;
            }

            // The inclusive test also keeps a run that ends exactly at start; with start 2, "ab"
            // is kept because 0 + 2 >= 2.
            if (entry.getKey() + entry.getValue().caption.length() >= start) {
                foundRuns.add(entry.getValue());
            }
        }

        return ImmutableList.copyOf(foundRuns);
    }

    public TextBlockIndex(final ViewConfig2 descriptor) {
        this.title = "";
        this.descriptor = descriptor;
        if ((descriptor.visibility & 16) != 0) {
            final Geometry2 geometry = descriptor.geometry;
            // A null geometry is read as the default instance, so the description check never
            // dereferences null.
            if (!(geometry == null ? Geometry2.DEFAULT_INSTANCE : geometry).description.isEmpty()) {
                final Geometry2 geometry2 = descriptor.geometry;
                this.title = (geometry2 == null ? Geometry2.DEFAULT_INSTANCE : geometry2).description;
            }
        }
        String text;
        if (descriptor != null) {
            final Map<Object, Integer> hashMap = new HashMap<Object, Integer>();
            final List<SceneConfig> lines = new ArrayList<SceneConfig>(descriptor.extras.size());
            int n = 0;
            final Iterator iterator = descriptor.extras.iterator();
            while (iterator.hasNext()) {
                final SceneConfig line = (SceneConfig) iterator.next();
                // Only lines with flag 0x2000 get a rank, numbered from 0 in order of first
                // appearance; a repeated key keeps its first rank.
                if ((line.flags & 0x2000) != 0) {
                    if (!hashMap.containsKey(line.key)) {
                        hashMap.put(line.key, n);
                        ++n;
                    }
                }
                lines.add(line);
            }
            // Collections.sort is stable, so lines that compare equal keep their source order.
            Collections.sort(lines, new KeyedComparator(hashMap, 2));
            this.lines = lines;
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < this.lines.size(); ++i) {
                String text2;
                // A null line text becomes empty but is still followed by the separator, so line
                // positions stay aligned with the offsets in findRuns.
                if ((text2 = ((SceneConfig) this.lines.get(i)).text) == null) {
                    text2 = "";
                }
                sb.append(text2);
                if (i < this.lines.size() - 1) {
                    sb.append(" | ");
                }
            }
            text = sb.toString();
        } else {
            text = "";
        }
        this.text = text;
    }
}
