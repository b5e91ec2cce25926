/*
 * An immutable-in-practice pair of entity text and the word boxes it came from, compared by value.
 * Both fields must be non-null for equals and hashCode, since each calls a method on them
 * directly. builder() returns a fresh AnnotationBuilder for creating instances step by step.
 */
package unnamed;

import java.util.List;

final class TextAnnotationResult {
    public EntityText text;
    public List wordBoxes;

    public TextAnnotationResult() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextAnnotationResult) {
            TextAnnotationResult ior = (TextAnnotationResult) obj;
            if (this.text.equals(ior.text)) {
                if (this.wordBoxes.equals(ior.wordBoxes)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of the same two fields that equals compares, so equal results always
        // hash alike.
        return ((this.text.hashCode() ^ 1000003) * 1000003) ^ this.wordBoxes.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf keeps toString working even when a field is null.
        String entityText = String.valueOf(this.text);
        String hexString = String.valueOf(this.wordBoxes);
        StringBuilder stringBuilder = new StringBuilder(((entityText.length() + 49) + hexString.length()));
        stringBuilder.append("TextAnnotationResult{text=");
        stringBuilder.append(entityText);
        stringBuilder.append(", textWordBoxes=");
        stringBuilder.append(hexString);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public TextAnnotationResult(EntityText entityText, List list) {
        this.text = entityText;
        this.wordBoxes = list;
    }
    static AnnotationBuilder builder() {
        return new AnnotationBuilder();
    }


}
