// Stand-in for the library component that the app builds for its process from the application, a background executor and the process's description; it holds them for the services that ask.
package unnamed;

import android.app.Application;

public final class ServiceBuilder {
  public final Application application;
  public final eod executor;
  public final eql process;

  private ServiceBuilder(Application application, eod executor, eql process) {
    this.application = application;
    this.executor = executor;
    this.process = process;
  }

  public static ServiceBuilder create(Application application, eod executor, eql process) {
    return new ServiceBuilder(application, executor, process);
  }
}
