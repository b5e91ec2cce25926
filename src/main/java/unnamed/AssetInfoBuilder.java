/*
 * Collects the properties of one AssetDescription and validates them in build. The three id
 * setters reject null. Each setter for a padding, priority or flag records a bit in initBits.
 * build constructs the description only when every bit is set, the type is nonzero and the ids are
 * present, then checks type-specific rules with Preconditions. Otherwise it throws an
 * IllegalStateException that names each missing property.
 */
package unnamed;

import com.google.vr.apps.ornament.app.asset.AssetCache;

public final class AssetInfoBuilder
{
    public String iconPath;
    public int iconDrawableId;
    public String previewPath;
    public String detailPath;
    public String tilePath;
    public Request2 stickerInfo;
    /**
     * One bit per required non-id property: 0x1 iconDrawableId, 0x2 to 0x10 the paddings, 0x20
     * priority, 0x40 inward availability, 0x80 suggestion restriction.
     */
    public byte initBits;
    /**
     * 0 means unset, and build rejects it.
     */
    public int type;
    private String uniqueAssetId;
    private String shortAssetId;
    private String collectionId;
    private float iconTextPaddingLeft;
    private float iconTextPaddingRight;
    private float iconTextPaddingTop;
    private float iconTextPaddingBottom;
    private int textBrowserPriority;
    private boolean isAvailableForInward;
    private boolean suggestionsRestrictedToRelated;
    
    public final void setCollectionId(final String collectionId) {
        if (collectionId == null) {
            throw new NullPointerException("Null collectionId");
        }
        this.collectionId = collectionId;
    }
    
    public final void setShortAssetId(final String shortAssetId) {
        if (shortAssetId == null) {
            throw new NullPointerException("Null shortAssetId");
        }
        this.shortAssetId = shortAssetId;
    }
    
    public final void setUniqueAssetId(final String uniqueAssetId) {
        if (uniqueAssetId == null) {
            throw new NullPointerException("Null uniqueAssetId");
        }
        this.uniqueAssetId = uniqueAssetId;
    }
    
    public final void setIconTextPaddingBottom(final float iconTextPaddingBottom) {
        this.iconTextPaddingBottom = iconTextPaddingBottom;
        this.initBits |= 0x10;
    }
    
    public final void setIconTextPaddingLeft(final float iconTextPaddingLeft) {
        this.iconTextPaddingLeft = iconTextPaddingLeft;
        this.initBits |= 0x2;
    }
    
    public final void setIconTextPaddingRight(final float iconTextPaddingRight) {
        this.iconTextPaddingRight = iconTextPaddingRight;
        this.initBits |= 0x4;
    }
    
    public final void setIconTextPaddingTop(final float iconTextPaddingTop) {
        this.iconTextPaddingTop = iconTextPaddingTop;
        this.initBits |= 0x8;
    }
    
    public final void setAvailableForInward(final boolean isAvailableForInward) {
        this.isAvailableForInward = isAvailableForInward;
        this.initBits |= 0x40;
    }
    
    public final void setSuggestionsRestrictedToRelated(final boolean suggestionsRestrictedToRelated) {
        this.suggestionsRestrictedToRelated = suggestionsRestrictedToRelated;
        this.initBits |= 0x80;
    }
    
    public final void setTextBrowserPriority(final int textBrowserPriority) {
        this.textBrowserPriority = textBrowserPriority;
        this.initBits |= 0x20;
    }
    
    /**
     * Succeeds only when all eight initBits are set. The setters here cover 0x2 through 0x80,
     * which together make 0xFE (-2), so bit 0x1 must be set through the public initBits field to
     * reach -1.
     */
    public final AssetDescription build() {
        if (this.initBits == -1 && this.type != 0 && this.uniqueAssetId != null && this.shortAssetId != null && this.collectionId != null) {
            final AssetDescription create = new AssetDescription(this.type, this.uniqueAssetId, this.shortAssetId, this.collectionId, this.iconPath, this.iconDrawableId, this.previewPath, this.detailPath, this.tilePath, this.iconTextPaddingLeft, this.iconTextPaddingRight, this.iconTextPaddingTop, this.iconTextPaddingBottom, this.textBrowserPriority, this.stickerInfo, this.isAvailableForInward, this.suggestionsRestrictedToRelated);
            final String previewPath = create.assetPath;
            if (previewPath != null) {
                Preconditions.checkArgument(!previewPath.isEmpty());
            }
            // For all types except six, the unique id must equal the id that AssetCache derives
            // from the collection id and the short id.
            if (!create.isTypeSix()) {
                Preconditions.checkArgument(create.uniqueAssetId.equals(AssetCache.createUniqueAssetId(create.collectionId, create.shortAssetId)));
            }
            if (create.isTypeFive()) {
                Preconditions.checkNotNull(create.displayName);
                Preconditions.checkArgument(create.fontPath != null || create.iconFile != null);
            }
            if (create.isTypeSix()) {
                Preconditions.checkNotNull(create.expressiveSticker);
                Preconditions.checkArgument(create.uniqueAssetId.startsWith("stickerapi://"));
                Preconditions.checkArgument(create.shortAssetId.equals(create.uniqueAssetId));
                Preconditions.checkArgument(create.collectionId.startsWith("stickerapi://"));
            }
            else if (create.isTypeFour()) {
                Preconditions.checkNotNull(create.assetPath);
            }
            return create;
        }
        else {
            // Lists each missing property in a fixed order, so the message shows every gap at once
            // rather than only the first.
            final StringBuilder sb = new StringBuilder();
            if (this.type == 0) {
                sb.append(" type");
            }
            if (this.uniqueAssetId == null) {
                sb.append(" uniqueAssetId");
            }
            if (this.shortAssetId == null) {
                sb.append(" shortAssetId");
            }
            if (this.collectionId == null) {
                sb.append(" collectionId");
            }
            if ((this.initBits & 0x1) == 0x0) {
                sb.append(" iconDrawableId");
            }
            if ((this.initBits & 0x2) == 0x0) {
                sb.append(" iconTextPaddingLeft");
            }
            if ((this.initBits & 0x4) == 0x0) {
                sb.append(" iconTextPaddingRight");
            }
            if ((this.initBits & 0x8) == 0x0) {
                sb.append(" iconTextPaddingTop");
            }
            if ((this.initBits & 0x10) == 0x0) {
                sb.append(" iconTextPaddingBottom");
            }
            if ((this.initBits & 0x20) == 0x0) {
                sb.append(" textBrowserPriority");
            }
            if ((this.initBits & 0x40) == 0x0) {
                sb.append(" isAvailableForInward");
            }
            if ((this.initBits & 0x80) == 0x0) {
                sb.append(" suggestionsRestrictedToRelated");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
    }
}
