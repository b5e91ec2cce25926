// Stand-in for the AR SDK's Coordinates2d: the 2D spaces Frame.transformCoordinates2d converts between.
package com.google.ar.core;

public enum Coordinates2d {
  VIEW,
  VIEW_NORMALIZED,
  IMAGE_PIXELS
}
