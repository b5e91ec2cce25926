// Stand-in for the measurement library's consent settings: the consent bundles it is given, kept for tests.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BundleSender extends ServiceComponent {
    public final List<Bundle> consents = Collections.synchronizedList(new ArrayList<>());

    public BundleSender(AppContext context) {
        super(context);
    }

    public void applyConsent(Bundle bundle, int source, long timestamp) {
        consents.add(bundle);
    }
}
