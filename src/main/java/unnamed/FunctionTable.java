/*
 * Packs many small one-argument functions into one ValueFunction class: each shared constant fixes
 * a type number, and apply() casts its input and runs the case for that number. The cases cover
 * field reads, building Node messages, wrapping inputs into processors or sources, creating a
 * MediaCodec input surface, logging, map and list conversions, and box geometry helpers. The
 * constructor argument alone picks the behavior, and any number outside 0 to 19 falls into the
 * default case, which reads a GeometryContainer. An input of the wrong type for the chosen case
 * fails with a ClassCastException.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Small functions selected by a type index.
 */
public final class FunctionTable implements ValueFunction {

  public static final FunctionTable GEOMETRY_OF_CONTAINER = new FunctionTable(20);
  public static final FunctionTable GEOMETRY_VALUE = new FunctionTable(19);
  public static final FunctionTable TO_GEOMETRY = new FunctionTable(18);
  public static final FunctionTable DISTANCE_TO_RIGHT_ANGLE = new FunctionTable(17);
  public static final FunctionTable DISCARD_MAP = new FunctionTable(16);
  public static final FunctionTable IGNORE_MAP = new FunctionTable(15);
  public static final FunctionTable MAP_VALUES = new FunctionTable(13);
  public static final FunctionTable LOG_ACCOUNT_REMOVAL_FAILURE = new FunctionTable(12);
  public static final FunctionTable PARSE_TEXT = new FunctionTable(11);
  public static final FunctionTable FILE_TO_SOURCE = new FunctionTable(10);
  public static final FunctionTable CREATE_INPUT_SURFACE = new FunctionTable(9);
  public static final FunctionTable REQUIRE_VALUE = new FunctionTable(8);
  public static final FunctionTable TO_TEXT = new FunctionTable(6);
  public static final FunctionTable TO_OCR_PROCESSOR = new FunctionTable(5);
  public static final FunctionTable STRING_TO_NODE = new FunctionTable(4);
  public static final FunctionTable BARCODE_FORMAT_TO_NODE = new FunctionTable(3);
  public static final FunctionTable CAPTIONS = new FunctionTable(2);
  public static final FunctionTable DOC_SUBTITLE = new FunctionTable(1);
  public static final FunctionTable DOC_WEIGHT = new FunctionTable(0);

  /**
   * Picks the case run by apply(); it is set once in the constructor.
   */
  private final int type;

  @Override
  public final Object apply(Object input) {
    switch (type) {
      case 0:
        return ((FaceCaption) input).weight;
      case 1:
        return ((FaceCaption) input).subtitle;
      case 2:
        return ((CaptionGroup) input).captions;
      // Barcode formats and strings both become Node messages; depth is 2 for the numeric format
      // payload and 1 for the text payload.
      case 3:
        {
          BarcodeFormat format = (BarcodeFormat) input;
          ProtoBuilder builder = Node.DEFAULT_INSTANCE.newBuilder();
          double number = format.number;
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          Node node = (Node) builder.instance;
          node.depth = 2;
          node.payload = number;
          return (Node) builder.build();
        }
      case 4:
        {
          String text = (String) input;
          ProtoBuilder builder = Node.DEFAULT_INSTANCE.newBuilder();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          Node node = (Node) builder.instance;
          node.depth = 1;
          node.payload = text;
          return (Node) builder.build();
        }
      case 5:
        return new OcrProcessorImpl((OcrResultsProcessor2) input);
      case 6:
        return ((Renderable) input).render(true, false);
      // A null node is rendered as the text null instead of failing.
      case 7:
        {
          RenderNode node = (RenderNode) input;
          return node != null ? node.content().format(false) : "null";
        }
      // checkNotNull rejects a null holder before its value is read.
      case 8:
        {
          ValueHolder holder = (ValueHolder) input;
          NullChecks.checkNotNull(holder);
          return holder.value;
        }
      case 9:
        // MediaCodec allows this call only after configure() and before start().
        return ((MediaCodec) input).createInputSurface();
      case 10:
        {
          File file = (File) input;
          return new FileSource(file.getPath());
        }
      case 11:
        return TextParser.parse((String) input);
      case 12:
        // Returns the int result of Log.w.
        return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", (IOException) input);
      case 13:
        {
          LinkedHashMap map = (LinkedHashMap) input;
          // Values are copied into a new list in the map's insertion order.
          return new ArrayList<>(map.values());
        }
      // Builds a map keyed by entry.key in list order, sized by MapSizing from the entry count; a
      // null entry is replaced by the default instance, and entry states 0, 1 and 2 map to 2, 3
      // and 4, while any other state maps to 0.
      case 14:
        {
          EntryList entryList = (EntryList) input;
          int size = entryList.entries.size();
          LinkedHashMap map = new LinkedHashMap<>(MapSizing.capacity(size));
          Iterator iterator = entryList.entries.iterator();
          while (iterator.hasNext()) {
            EntryProto entry = ((EntryWrapper) iterator.next()).entry;
            if (entry == null) {
              entry = EntryProto.DEFAULT_INSTANCE;
            }
            int state;
            switch (entry.state) {
              case 0:
                state = 2;
                break;
              case 1:
                state = 3;
                break;
              case 2:
                state = 4;
                break;
              default:
                state = 0;
                break;
            }
            // Only entries whose state maps to 4, that is entry.state 2, are left out; a later
            // entry with the same key replaces the earlier value.
            if (state == 0 || state != 4) {
              map.put(entry.key, entry);
            }
          }
          return map;
        }
      // Cases 15 and 16 take a map and return null without using it.
      case 15:
        {
          LinkedHashMap map = (LinkedHashMap) input;
          return null;
        }
      case 16:
        {
          LinkedHashMap map = (LinkedHashMap) input;
          return null;
        }
      case 17:
        {
          Float angle = (Float) input;
          // Gives the distance of the angle from the right angle chosen by roundToRightAngle; if
          // 87 rounds to 90, the result is 3.
          return Math.abs(angle.floatValue() - CoreUtils.roundToRightAngle(angle.floatValue()));
        }
      case 18:
        {
          GeometryProto proto = (GeometryProto) input;
          return new BoxGeometry(proto.x, proto.y, proto.width, proto.height, proto.angle);
        }
      case 19:
        return ((BoxGeometry) input).value();

      default:
        {
          // A container without geometry yields the default GeometryProto, never null.
          GeometryProto geometry = ((GeometryContainer) input).geometry;
          if (geometry == null) {
            return GeometryProto.DEFAULT_INSTANCE;
          }
          return geometry;
        }
    }
  }

  public FunctionTable(int otherwise) {
    this.type = otherwise;
  }
}
