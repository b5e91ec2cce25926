/*
 * Value object holding the inputs of SceneInterface.createAsset: optional screen coordinates, an
 * optional logging context and the asset description. Equality compares all three fields, and
 * newBuilder hands out a ValueBuilder that callers fill and build, as TaskRunnable3 does.
 */
package unnamed;

public final class CreateAssetParameters {

    private OptionalValue screenCoords;
    public OptionalValue loggingContext;
    public AssetDescription assetDescription;

    /**
     * Leaves all fields null; equals and hashCode dereference them, so an instance made here must
     * have them set before it is compared or hashed.
     */
    public CreateAssetParameters() {
    }

    public CreateAssetParameters(OptionalValue screenCoords, OptionalValue loggingContext, AssetDescription assetDescription) {
        this.screenCoords = screenCoords;
        this.loggingContext = loggingContext;
        this.assetDescription = assetDescription;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CreateAssetParameters)) {
            return false;
        }
        CreateAssetParameters createAssetParameters = (CreateAssetParameters) object;
        if (this.screenCoords.equals(createAssetParameters.screenCoords) && this.loggingContext.equals(createAssetParameters.loggingContext) && this.assetDescription.equals(createAssetParameters.assetDescription)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // screenCoords is left out of the hash; this stays consistent with equals, since equal
        // objects still agree on the two fields used.
        return ((this.loggingContext.hashCode() ^ 0x7d09e48d) * 1000003) ^ this.assetDescription.hashCode();
    }

    @Override
    public final String toString() {
        String screenCoordsText = String.valueOf(this.screenCoords);
        String loggingContextText = String.valueOf(this.loggingContext);
        String assetDescriptionText = String.valueOf(this.assetDescription);
        StringBuilder sb = new StringBuilder(loggingContextText.length() + 50 + screenCoordsText.length() + assetDescriptionText.length());
        sb.append("CreateAssetParameters{screenCoords=");
        sb.append(screenCoordsText);
        sb.append(", loggingContext=");
        sb.append(loggingContextText);
        sb.append(", assetDescription=");
        sb.append(assetDescriptionText);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The builder starts with every value null.
     */
    public static ValueBuilder newBuilder() {
        ValueBuilder builder = new ValueBuilder(null, null, null);
        return builder;
    }

}
