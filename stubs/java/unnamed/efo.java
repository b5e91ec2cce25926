// Stand-in for a fluent logging API's base logger (Flogger-like, renamed); efs is the one in use.
package unnamed;

public abstract class efo {
    /** At warning. */
    public abstract efq b();
}
