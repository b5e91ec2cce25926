/*
 * Sends one ping on its own thread: run starts from a fixed base URL, appends every map entry in
 * the map's iteration order and passes the result to PingUtil. Keys and values must be Strings, or
 * the casts throw.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class ReferrerPingThread extends Thread {
	final Map params;

	public ReferrerPingThread(Map map) {
		super();
		this.params = map;
	}

	@Override
	public final void run() {
		Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
		for (String key : (Set<String>) this.params.keySet()) {
			buildUpon.appendQueryParameter(key, (String) this.params.get(key));
		}
		PingUtil.sendPing(buildUpon.build().toString());
	}
}
