/*
 * Lists the directory server environments. Each baseUrl joins a fixed Cloud Storage JSON API
 * bucket prefix with that environment's bucket path, and callers append URL-encoded object names.
 */
package unnamed;

public enum DirectoryEnvironment {
    TEST("ornament-cloud-directory-test/o/"),
    DEV("ornament-cloud-directory/o/XpdyQb6rOI%2F"),
    FISHFOOD("arcamera-stickers-directory-fishfood/o/M6H306NzjQFSlOC%2F"),
    STAGING("arcamera-stickers-directory-staging/o/ZV9mY0bN61xlYwS%2F"),
    PROD("arcamera-stickers-directory-2-1/o/C41273A014639C68%2F");

    public final String baseUrl;

    private DirectoryEnvironment(String str) {
        this.baseUrl = "https://www.googleapis.com/storage/v1/b/".concat(str);
    }

}
