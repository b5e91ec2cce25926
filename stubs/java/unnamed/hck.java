// Stand-in for an RPC library's interceptor wiring: a channel whose calls pass the interceptors first.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class hck {
    private hck() {
    }

    /** The intercepted channel. */
    public static final class Intercepted implements hap {
        public final hap channel;
        public final List interceptors;

        Intercepted(hap channel, List interceptors) {
            this.channel = channel;
            this.interceptors = Collections.unmodifiableList(new ArrayList(interceptors));
        }

        @Override
        public String authority() {
            return channel.authority();
        }
    }

    public static hap c(hap channel, List interceptors) {
        return new Intercepted(channel, interceptors);
    }
}
