/*
 * Lifecycle and annotation contract for a named processor that turns one kind of document entry
 * into entities.
 */
package unnamed;

import java.util.List;

public interface DocumentProcessor<DocumentType> {
    void initialize();

    void load();

    void unload();

    String getProcessorName();

    boolean isAnnotatable(DocumentType entry);

    List<Entity> annotate(DocumentType entry);

}
