// Stand-in for the download library's request of one file.
package unnamed;

public final class FileRequest {
    /** What is requested. */
    public static final class Spec {
        private final Identifier identifier;

        Spec(Identifier identifier) {
            this.identifier = identifier;
        }

        public Identifier identifier() {
            return identifier;
        }
    }

    private final Spec spec;

    public FileRequest(Identifier identifier) {
        this.spec = new Spec(identifier);
    }

    public Spec spec() {
        return spec;
    }
}
