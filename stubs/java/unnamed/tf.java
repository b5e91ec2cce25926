// Stand-in for the support library's LocaleListCompat (obfuscated name tf).
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class tf {
  private final LocaleList locales;

  private tf(LocaleList locales) {
    this.locales = locales;
  }

  /** getDefault. */
  public static tf d() {
    return new tf(LocaleList.getDefault());
  }

  /** size. */
  public int a() {
    return locales.size();
  }

  /** get. */
  public Locale g(int index) {
    return locales.get(index);
  }
}
