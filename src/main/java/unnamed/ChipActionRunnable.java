/*
 * Runs the check that must pass before a chip action starts. When a keyguard dismisser is present
 * and the keyguard is unlocked, it completes the future with true. When the keyguard is locked, it
 * asks the dismisser to unlock and lets a KeyguardDismissListener complete the same future. When
 * no dismisser is present, it fails the future.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import com.google.android.libraries.lens.lenslite.api.KeyguardDismisser;

public final class ChipActionRunnable
        implements Runnable {
    public final PackFileResolver chipContext;
    public final TaskFuture completer;

    @Override
    public final void run() {
        PackFileResolver b = this.chipContext;
        TaskFuture f = this.completer;

        // The pair's first half holds an encoding whose value is the optional dismisser, and its
        // second half is used as the Context for the keyguard service.
        Optional optional = (Optional) ((Encoding) b.first).value;
        if (optional.isPresent())
        {
            KeyguardManager localKeyguardManager =
                    (KeyguardManager) ((Context) b.second).getSystemService(Context.KEYGUARD_SERVICE);
            if (localKeyguardManager.isKeyguardLocked())
            {
                KeyguardDismissListener localObject1 = new KeyguardDismissListener(f);

                KeyguardDismisser dismisser = (KeyguardDismisser) optional.get();
                dismisser.dismissKeyguard(localObject1);
                return;
            }
            f.set(true);
            return;
        }
        f.setException(new RuntimeException("Did not start chip action with missing context or keyguard dismiss function."));
    }

    public ChipActionRunnable(PackFileResolver chipContext, TaskFuture completer, byte[] reserved, byte[] reservedExtra) {
        this.chipContext = chipContext;
        this.completer = completer;
    }
}
