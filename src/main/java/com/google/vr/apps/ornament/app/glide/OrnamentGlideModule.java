package com.google.vr.apps.ornament.app.glide;

import android.content.Context;

import unnamed.AssetIconGlideModel;
import unnamed.AssetIconModelLoader;
import unnamed.BaseGlideModule;
import unnamed.ajv;

/** Application-specific Glide module for Ornament. */
public class OrnamentGlideModule extends BaseGlideModule {

  /** Sticker icons (AssetIconGlideModel) load through the app's own loader. */
  @Override
  public void registerComponents(Context context, ajv glide) {
    glide.prepend(AssetIconGlideModel.class, new AssetIconModelLoader(0));
  }
}
