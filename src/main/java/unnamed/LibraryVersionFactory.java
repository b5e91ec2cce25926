/*
 * Creates a LibraryVersion for a fixed library name, looking up the Android Context in the
 * container and asking the version provider for the version string.
 */
package unnamed;

import android.content.Context;

public final class LibraryVersionFactory implements InstanceFactory {
    public final String libraryName;
    public final VersionProvider versionProvider;

    @Override
    public final Object create(InstanceContainer container) {
        return LibraryVersion.create(this.libraryName, this.versionProvider.getVersion((Context) container.get(Context.class)));
    }

    public LibraryVersionFactory(String libraryName, VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }
}
