package com.google.android.libraries.lens.lenslite.dynamicloading;

import android.content.Context;

/** A context that wraps the host app's own context, which services are bound with. */
public interface ClientContextProvider {
  Context getClientContext();
}
