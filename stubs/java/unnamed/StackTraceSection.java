// Stand-in for a utility library's run of stack-frame lines in a text.
package unnamed;

public final class StackTraceSection {
    public String text;
    public int start;
    public int end;
}
