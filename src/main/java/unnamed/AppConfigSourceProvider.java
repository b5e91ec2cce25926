package unnamed;

/** Provides the app's optional configuration source (an AppConfigSource when one is bound). */
public interface AppConfigSourceProvider extends Provider2 {
  @Override
  dxf get();
}
