package com.google.vr.apps.ornament.app.glide;

import unnamed.BaseGlideModule;

/** Application-specific Glide module for Ornament. */
public class OrnamentGlideModule extends BaseGlideModule {

}
