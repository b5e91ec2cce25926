/*
 * Computes the set of script codes likely used by the supported locales. Each locale's ISO3
 * language is expanded with ICU's addLikelySubtags, and the script subtag of the result is
 * collected.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.HashSet;
import java.util.Set;

public final class LocaleScripts
{
    // The built collections are not kept.
    static {
        FixedSet.of("Hans", "Jpan");
        FixedSet.of("Deva", "Gujr", "Guru");
        final FixedMapBuilder scriptsBuilder = new FixedMapBuilder();
        scriptsBuilder.put("chinese", "Hans");
        scriptsBuilder.put("devanagari", "Deva");
        scriptsBuilder.put("japanese", "Jpan");
        scriptsBuilder.put("korean", "Kore");
        scriptsBuilder.build();
    }

    /**
     * Each call builds a new set from the current SupportedLocales instance. Locales that share a
     * script collapse to one entry in the HashSet.
     */
    public static Set getLikelyScripts() {
        final SupportedLocales instance = SupportedLocales.getInstance();
        final HashSet<String> set = new HashSet<String>();
        for (int i = 0; i < instance.size(); ++i) {
            set.add(ULocale.addLikelySubtags(new ULocale(instance.get(i).getISO3Language())).getScript());
        }
        return set;
    }
}
