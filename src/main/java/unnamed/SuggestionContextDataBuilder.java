/*
 * Collects the twelve fields of a SuggestionContextData and builds the snapshot once every field
 * is present. The six int fields record that they were set through bits in setFlags, because an
 * int has no null to mark absence. The six object fields are checked for null instead, and their
 * setters reject null right away. build either returns the new snapshot or throws
 * IllegalStateException naming every missing field.
 */
package unnamed;

final class SuggestionContextDataBuilder {
    private ebv assetsInScene;
    private ebv assetsWithRestrictedSuggestionsToRelated;
    private int dayOfMonth;
    private int dayOfWeek;
    private int hour;
    private int minutes;
    private int month;
    private int numberOfFaces;
    private BitSetWrapper scenes;
    /**
     * Bit values: 1 dayOfWeek, 2 month, 4 dayOfMonth, 8 hour, 16 minutes, 32 numberOfFaces. 63
     * means all six are set, and the value always fits in a byte.
     */
    private byte setFlags;
    private ebi stringIdsToHandles;
    private ebv usedAssets;
    private ebv visibleAssetIds;

    public SuggestionContextDataBuilder() {}

    final SuggestionContextData build() {
        // Example: calling every setter except setHour leaves setFlags at 55 (63 minus 8), so
        // build takes the error path and reports " hour".
        if (this.setFlags == 63
                && this.visibleAssetIds != null
                && this.stringIdsToHandles != null
                && this.assetsInScene != null
                && this.usedAssets != null
                && this.scenes != null
                && this.assetsWithRestrictedSuggestionsToRelated != null) {
            SuggestionContextData data =
                    new SuggestionContextData(
                            this.dayOfWeek,
                            this.month,
                            this.dayOfMonth,
                            this.hour,
                            this.minutes,
                            this.numberOfFaces,
                            this.visibleAssetIds,
                            this.stringIdsToHandles,
                            this.assetsInScene,
                            this.usedAssets,
                            this.scenes,
                            this.assetsWithRestrictedSuggestionsToRelated);
            cuk.n(data.visibleAssetIds);
            cuk.n(data.stringIdsToHandles);
            cuk.n(data.assetsInScene);
            cuk.n(data.usedAssets);
            cuk.n(data.scenes);
            return data;
        } else {
            // Every missing property is listed, not just the first, each preceded by a space. A
            // fresh builder with no setters called produces a message naming all twelve
            // properties.
            StringBuilder missing = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                missing.append(" dayOfWeek");
            }

            if ((this.setFlags & 2) == 0) {
                missing.append(" month");
            }

            if ((this.setFlags & 4) == 0) {
                missing.append(" dayOfMonth");
            }

            if ((this.setFlags & 8) == 0) {
                missing.append(" hour");
            }

            if ((this.setFlags & 16) == 0) {
                missing.append(" minutes");
            }

            if ((this.setFlags & 32) == 0) {
                missing.append(" numberOfFaces");
            }

            if (this.visibleAssetIds == null) {
                missing.append(" visibleAssetIds");
            }

            if (this.stringIdsToHandles == null) {
                missing.append(" stringIdsToHandles");
            }

            if (this.assetsInScene == null) {
                missing.append(" assetsInScene");
            }

            if (this.usedAssets == null) {
                missing.append(" usedAssets");
            }

            if (this.scenes == null) {
                missing.append(" scenes");
            }

            if (this.assetsWithRestrictedSuggestionsToRelated == null) {
                missing.append(" assetsWithRestrictedSuggestionsToRelated");
            }

            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
    }

    public final void setAssetsInScene(ebv assetsInScene) {
        // Rejecting null here means no null reaches build; the null checks in build only catch
        // setters that were never called.
        if (assetsInScene != null) {
            this.assetsInScene = assetsInScene;
        } else {
            throw new NullPointerException("Null assetsInScene");
        }
    }

    public final void setAssetsWithRestrictedSuggestionsToRelated(ebv assets) {
        if (assets != null) {
            this.assetsWithRestrictedSuggestionsToRelated = assets;
        } else {
            throw new NullPointerException("Null assetsWithRestrictedSuggestionsToRelated");
        }
    }

    public final void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
        // Zero is a valid value, so presence is tracked in setFlags rather than in the field.
        // Calling a setter again just overwrites the value and leaves the bit set.
        this.setFlags = (byte) (this.setFlags | 4);
    }

    public final void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        this.setFlags = (byte) (this.setFlags | 1);
    }

    public final void setHour(int hour) {
        this.hour = hour;
        this.setFlags = (byte) (this.setFlags | 8);
    }

    public final void setMinutes(int minutes) {
        this.minutes = minutes;
        this.setFlags = (byte) (this.setFlags | 16);
    }

    public final void setMonth(int month) {
        this.month = month;
        this.setFlags = (byte) (this.setFlags | 2);
    }

    public final void setNumberOfFaces(int numberOfFaces) {
        this.numberOfFaces = numberOfFaces;
        this.setFlags = (byte) (this.setFlags | 32);
    }

    public final void setScenes(BitSetWrapper scenes) {
        if (scenes != null) {
            this.scenes = scenes;
        } else {
            throw new NullPointerException("Null scenes");
        }
    }

    public final void setStringIdsToHandles(ebi stringIdsToHandles) {
        if (stringIdsToHandles != null) {
            this.stringIdsToHandles = stringIdsToHandles;
        } else {
            throw new NullPointerException("Null stringIdsToHandles");
        }
    }

    public final void setUsedAssets(ebv usedAssets) {
        if (usedAssets != null) {
            this.usedAssets = usedAssets;
        } else {
            throw new NullPointerException("Null usedAssets");
        }
    }

    public final void setVisibleAssetIds(ebv visibleAssetIds) {
        if (visibleAssetIds != null) {
            this.visibleAssetIds = visibleAssetIds;
        } else {
            throw new NullPointerException("Null visibleAssetIds");
        }
    }
}
