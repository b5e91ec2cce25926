/*
 * Holds an immutable list of file descriptors together with a PackSet, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

final class OpenedPack {
    public ImmutableList fileDescriptors;
    public PackSet packSet;

    /**
     * Only fileDescriptors is checked for null; a null packSet makes equals, hashCode and toString
     * throw NullPointerException.
     */
    public OpenedPack(ImmutableList fileDescriptors, PackSet packSet) {
      if (fileDescriptors == null) {
        throw new NullPointerException("Null fileDescriptors");
      }
      this.fileDescriptors = fileDescriptors;
      this.packSet = packSet;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof OpenedPack) {
        OpenedPack openedPack = (OpenedPack) obj;
        if (EntityTypeSets.equal(this.fileDescriptors, openedPack.fileDescriptors) && this.packSet.equals(openedPack.packSet)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Combines the two field hashes as (1000003 ^ hash(fileDescriptors)) * 1000003, then XORs in
      // hash(packSet).
      return ((((1000003 ^ this.fileDescriptors.hashCode()) * 1000003)) ^ this.packSet.hashCode());
    }

    @Override
    public final String toString() {
      String immutableList = this.fileDescriptors.toString();
      String pS = this.packSet.toString();
      // The sizes only hint the builder's starting capacity; StringBuilder grows if the text turns
      // out longer.
      StringBuilder sb = new StringBuilder(String.valueOf(immutableList).length() + 41 + String.valueOf(pS).length());
      sb.append("OpenedPack{fileDescriptors=");
      sb.append(immutableList);
      sb.append(", packSet=");
      sb.append(pS);
      sb.append("}");
      return sb.toString();
    }

    /**
     * Leaves both fields null, unlike the checked constructor, so equals, hashCode and toString
     * throw until both fields are set.
     */
    public OpenedPack() {}
}
