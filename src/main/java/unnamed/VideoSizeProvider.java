/*
 * Casts the provider's ResourceHub config to Config4 and maps its quality level to a dimension
 * pair. Level 3 gives {1080, 1920}, level 2 gives {720, 1280}, and any other level gives {540,
 * 960}. Each call returns a new array, so callers may change it.
 */
package unnamed;

/** Picks the video dimensions for the configured quality level. */
public final class VideoSizeProvider implements gwe {
  private final Provider2 sizeProvider;
  public VideoSizeProvider(Provider2 sizeProvider) {
    this.sizeProvider = sizeProvider;
  }

  @Override
  public final int[] get() {
    ResourceHub config = (ResourceHub) sizeProvider.get();
      int[] providedVideoDimension;
      Config4 args = (Config4) config.config;

      if (args.qualityLevel == 3) {
        providedVideoDimension = new int[] {1080, 1920};
      } else if (args.qualityLevel == 2) {
        providedVideoDimension = new int[] {720, 1280};
      } else {
        providedVideoDimension = new int[] {540, 960};
      }
    return providedVideoDimension;
  }
}
