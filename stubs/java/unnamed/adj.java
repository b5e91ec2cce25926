// Stand-in for the XMP toolkit's XMPMetaFactory under its obfuscated name: serializes XMPMeta to RDF/XML.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class adj {
  private adj() {}

  /** The packet as UTF-8 bytes; each property is an attribute of one rdf:Description. */
  public static byte[] d(adu meta, aei options) throws adh {
    StringBuilder xml = new StringBuilder();
    boolean wrap = options == null || (options.options & aei.OMIT_PACKET_WRAPPER) == 0;
    if (wrap) {
      xml.append("<?xpacket begin=\"\uFEFF\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>");
    }
    xml.append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">")
        .append("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">")
        .append("<rdf:Description rdf:about=\"\"");
    for (String namespace : meta.properties.keySet()) {
      xml.append(" xmlns:").append(XmpNamespaces.registry.prefixOf(namespace)).append("=\"")
          .append(escape(namespace)).append('"');
    }
    for (Map<String, String> values : meta.properties.values()) {
      for (Map.Entry<String, String> entry : values.entrySet()) {
        xml.append(' ').append(entry.getKey()).append("=\"").append(escape(entry.getValue())).append('"');
      }
    }
    xml.append("/></rdf:RDF></x:xmpmeta>");
    if (wrap) {
      xml.append("<?xpacket end=\"w\"?>");
    }
    return xml.toString().getBytes(StandardCharsets.UTF_8);
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
}
