// Stand-in for the support library's AppCompatEditText: a framework EditText.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CompatEditText extends EditText {
    public CompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
