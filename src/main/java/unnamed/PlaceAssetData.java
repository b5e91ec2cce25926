/*
 * Value holder pairing a drag target with a pixel threshold. equals and hashCode both depend only
 * on assetViewInterface, so two instances with different thresholds compare equal and hash alike;
 * toString prints fixed text for direction and threshold.
 */
package unnamed;

public final class PlaceAssetData {
  public AssetDragTarget assetViewInterface;
  public int dragThresholdPixels;

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    else if (o instanceof PlaceAssetData)
    {
      PlaceAssetData other = (PlaceAssetData)o;
      if (this.assetViewInterface.equals(other.assetViewInterface))
      {
        int otherThreshold = other.dragThresholdPixels;
        return true;
      }
      return false;
    }
    else
    {
      return false;
    }
  }

  @Override
  public int hashCode()
  {
    return ((this.assetViewInterface.hashCode() ^ 1000003) * 1000003 ^ 1) * 1000003;
  }

  @Override
  public String toString()
  {
    return "PlaceAssetData{assetViewInterface=" + this.assetViewInterface.toString() + ", dragDirection=UP, assetDragThresholdPixels=0}";
  }
}
