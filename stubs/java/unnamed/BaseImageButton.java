// Stand-in for appcompat's AppCompatImageButton: the framework ImageButton.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class BaseImageButton extends ImageButton {
  public BaseImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
