/*
 * Collects the fields of a LinkChipResultImpl and checks the required ones at build(). The setters
 * for id, resultType and actionType set bits 1, 2 and 8 in propertiesSet, boundingBox counts as
 * set when it is non-null, and the other public fields are optional. build() demands propertiesSet
 * equal to 15, which also needs bit 4, reported as timeout.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.lens.lenslite.api.LinkChipResult;
import com.google.android.libraries.lens.lenslite.impl.AutoValue_LinkChipResultImpl;
import com.google.android.libraries.lens.lenslite.impl.LinkChipResultImpl;

import java.util.List;

public final class LinkChipResultBuilder {

  private long id;

  /**
   * Bit mask of the required properties set so far: 1 id, 2 resultType, 4 timeout, 8 actionType.
   */
  public byte propertiesSet;

  private int resultType;

  private int actionType;

  public Runnable onClick;

  public Runnable onLongClick;

  public Drawable icon;

  public Point position;

  private List boundingBox;

  public String text;

  public String description;

  public LinkChipResult.BitmapProvider bitmapProvider;

  public final void setBoundingBox(List boundingBox) {
    // A null bounding box is rejected at once rather than at build().
    if (boundingBox != null) {
      this.boundingBox = boundingBox;
    } else {
      throw new NullPointerException("Null boundingBox");
    }
  }

  public final void setActionType(int actionType) {
    this.actionType = actionType;
    propertiesSet = (byte)(propertiesSet | 8);
  }

  public final void setId(long id) {
    this.id = id;
    propertiesSet = (byte)(propertiesSet | 1);
  }

  public final void setResultType(int resultType) {
    this.resultType = resultType;
    propertiesSet = (byte)(propertiesSet | 2);
  }

  public final LinkChipResultImpl build() {
    if (this.propertiesSet == 15 && this.boundingBox != null) {
      return new AutoValue_LinkChipResultImpl(this.id, this.text,
          this.icon, this.resultType, this.position,
          this.description, 0L, this.onClick,
          this.onLongClick, this.actionType,
          this.bitmapProvider, this.boundingBox, null);
    } else {
      // Lists every missing property; with only id set, the message reads: Missing required
      // properties: resultType timeout actionType boundingBox.
      StringBuilder missing = new StringBuilder();
      if ((this.propertiesSet & 1) == 0) {
        missing.append(" id");
      }

      if ((this.propertiesSet & 2) == 0) {
        missing.append(" resultType");
      }

      if ((this.propertiesSet & 4) == 0) {
        missing.append(" timeout");
      }

      if ((this.propertiesSet & 8) == 0) {
        missing.append(" actionType");
      }

      if (this.boundingBox == null) {
        missing.append(" boundingBox");
      }

      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
  }
}
