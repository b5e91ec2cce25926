// Stand-in for the survey library's prompt controller under its obfuscated name: a is the prompt's host, d() records that the prompt was closed.
package unnamed;

public abstract class btk {
  public SurveyHost a;

  public abstract void d();
}
