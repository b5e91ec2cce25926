package com.google.vr.apps.ornament.shopping.ui;

import unnamed.BaseInjector;

/** The shopping screen's component, as its activity hands it to the views it inflates. */
public interface Injector extends BaseInjector {
}
