// Stand-in for the measurement library's uploader (there is no upload; it only counts the attempts).
package unnamed;

public final class UploadComponent extends ComponentBase {
    public int uploadsPrepared;

    public UploadComponent(AppContext app) {
        super(app);
    }

    public void prepareUpload() {
        uploadsPrepared++;
    }

    public Logger getLogger() {
        return aA();
    }
}
