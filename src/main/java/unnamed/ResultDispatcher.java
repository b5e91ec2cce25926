package unnamed;

import android.os.Bundle;

/** Delivers a request's result. */
public interface ResultDispatcher {
    void deliver(ResultRequest request, Bundle result);
}
