/*
 * Builds a fresh StrictMode thread policy on each call that flags network access and unbuffered
 * I/O. Mode 0 only logs violations. Any other mode uses penaltyDeath, which ends the process on
 * the first violation by a thread under this policy.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictPolicyImpl implements StrictPolicy {
    private final int policyMode;

    public StrictPolicyImpl(int policyMode) {
        this.policyMode = policyMode;
    }

    @Override
    public final StrictMode.ThreadPolicy threadPolicy() {
        switch (policyMode) {
            case 0: {
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
                builder.detectNetwork();
                builder.detectUnbufferedIo();
                return builder.penaltyLog().build();
            }
            default: {
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
                builder.detectNetwork();
                builder.detectUnbufferedIo();
                return builder.penaltyDeath().build();
            }
        }
    }
}
