// Stand-in for the photos XMP utility (XmpUtil) under its obfuscated name: JPEG sections and XMP packets.
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class dcm {
  public static final Logger a = Logger.getLogger("XmpUtil");

  private static final Pattern ATTRIBUTE = Pattern.compile("([\\w.-]+):([\\w.-]+)=\"([^\"]*)\"");

  private dcm() {}

  /** Whether data starts with header's bytes. */
  public static boolean a(byte[] data, String header) {
    byte[] bytes = header.getBytes(StandardCharsets.UTF_8);
    if (data == null || data.length < bytes.length) {
      return false;
    }
    for (int i = 0; i < bytes.length; i++) {
      if (data[i] != bytes[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * The JPEG's sections in file order, without the start-of-image marker. With readMetaOnly the
   * parse stops at the start of scan; otherwise the scan and everything after it is one last
   * section with no length field. A stream that is not a JPEG gives what was read before the fault.
   */
  public static List b(InputStream input, boolean readMetaOnly) {
    List<hhd> sections = new ArrayList<>();
    try {
      DataInputStream data = new DataInputStream(new BufferedInputStream(input));
      if (data.readUnsignedByte() != 0xFF || data.readUnsignedByte() != 0xD8) {
        a.logp(Level.INFO, "XmpUtil", "parse", "Not a JPEG stream");
        return sections;
      }
      while (true) {
        int lead = data.read();
        if (lead != 0xFF) {
          return sections;
        }
        int marker;
        do {
          marker = data.readUnsignedByte();
        } while (marker == 0xFF);
        hhd section = new hhd();
        section.a = marker;
        if (marker == 0xDA || marker == 0xD9) {
          if (readMetaOnly) {
            return sections;
          }
          section.b = 0;
          section.c = data.readAllBytes();
          sections.add(section);
          return sections;
        }
        section.b = data.readUnsignedShort();
        section.c = new byte[section.b - 2];
        data.readFully(section.c);
        sections.add(section);
      }
    } catch (EOFException e) {
      return sections;
    } catch (IOException e) {
      a.logp(Level.INFO, "XmpUtil", "parse", "Could not parse file.", e);
      return sections;
    }
  }

  /** The XMP of the JPEG at path, or a new, empty one when it has none. */
  public static adu c(String path) {
    adu meta = new adu();
    List sections;
    try (InputStream input = new FileInputStream(path)) {
      sections = b(input, true);
    } catch (IOException e) {
      return meta;
    }
    for (Object item : sections) {
      hhd section = (hhd) item;
      String text = new String(section.c, StandardCharsets.UTF_8);
      int start = text.indexOf("<rdf:Description");
      if (section.a != 0xE1 || start < 0) {
        continue;
      }
      String description = text.substring(start, text.indexOf('>', start) + 1);
      Map<String, String> namespaces = new HashMap<>();
      Matcher matcher = ATTRIBUTE.matcher(description);
      while (matcher.find()) {
        if (matcher.group(1).equals("xmlns")) {
          namespaces.put(matcher.group(2), matcher.group(3));
        }
      }
      matcher.reset();
      while (matcher.find()) {
        String namespace = namespaces.get(matcher.group(1));
        if (namespace == null || matcher.group(1).equals("rdf")) {
          continue;
        }
        try {
          XmpNamespaces.registry.registerNamespace(namespace, matcher.group(1));
          meta.a(namespace, matcher.group(1) + ":" + matcher.group(2), matcher.group(3), null);
        } catch (XmpMetadataException e) {
          a.logp(Level.INFO, "XmpUtil", "extractXMPMeta", "Skipped property", e);
        }
      }
      return meta;
    }
    return meta;
  }

  /** Copies source into target at offset and returns the offset after it. */
  public static int d(byte[] source, byte[] target, int offset) {
    System.arraycopy(source, 0, target, offset, source.length);
    return offset + source.length;
  }
}
