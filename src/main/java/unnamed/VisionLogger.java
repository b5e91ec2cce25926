/*
 * Wraps android.util.Log behind a shared INSTANCE with one fixed tag. Each method first asks
 * isLoggable about the matching Android priority, then formats the message with format. Methods
 * that take a caller also prefix the message, via buildMessage, with a short caller name in
 * brackets.
 */
package unnamed;

import android.util.Log;

/**
 * Logger writing under the "VisionKit" tag. Debug and verbose messages are built but not
 * written.
 */
public final class VisionLogger {
  /**
   * Set before the constructor body runs, so the length check there sees this value; its nine
   * characters fit within the 23-character limit.
   */
  public final String tag = "VisionKit";
  public static final VisionLogger INSTANCE = new VisionLogger();

  public VisionLogger() {
    Preconditions.checkArgument(
        tag.length() <= 23, "Android Logging mandates tags be less than 23 characters.");
  }

  /**
   * Calls String.format only when arguments are given, so a plain message containing a percent
   * sign is returned unchanged instead of throwing.
   */
  public final String format(String str, Object... args) {
    return args.length > 0 ? String.format(str, args) : str;
  }

  /**
   * A String caller is used as is; a Class uses its own name, and any other object uses its
   * runtime class name. The name is cut to the part after the last dot, so CoreUtils.class with
   * "Asset to copy: %s" and "x" gives "[CoreUtils] Asset to copy: x". A null caller throws.
   */
  private final String buildMessage(Object caller, String message, Object... args) {
    String str = format(message, args);
    String callerName;
    if (caller instanceof String) {
      callerName = (String) caller;
    } else {
      String clsName = caller.getClass().getName();
      clsName = caller instanceof Class ? ((Class) caller).getName() : clsName;
      String[] split = clsName.split("\\.");
      callerName =
          (split.length == 0 ? "" : split[split.length - 1]);
    }
    return "[" + callerName + "] " + str;
  }

  public final void logError(Object caller, String message, Object... args) {
    if (isLoggable(6)) {
      Log.e(tag, buildMessage(caller, message, args));
    }
  }

  /**
   * Writes an empty message followed by the throwable's stack trace.
   */
  public final void logThrowable(Throwable e) {
    if (isLoggable(6)) {
      Log.e(tag, "", e);
    }
  }

  /**
   * Formats the message without a caller prefix and attaches the throwable's stack trace.
   */
  public final void logErrorWithCause(Throwable e, String message, Object... args) {
    if (isLoggable(6)) {
      Log.e(tag, format(message, args), e);
    }
  }

  public final void logWarning(Object caller, String message, Object... args) {
    if (isLoggable(5)) {
      Log.w(tag, buildMessage(caller, message, args));
    }
  }

  public final void logInfo(Object caller, String message, Object... args) {
    if (isLoggable(4)) {
      Log.i(tag, buildMessage(caller, message, args));
    }
  }

  public final void logDebug(Object caller, String message, Object... args) {
    if (isLoggable(3)) {
      // The message is built but not written.
      buildMessage(caller, message, args);
    }
  }

  public final void logVerbose(Object caller, String message, Object... args) {
    if (isLoggable(2)) {
      // The message is built but not written.
      buildMessage(caller, message, args);
    }
  }

  /**
   * Defers to Log.isLoggable for this tag. The values 6, 5, 4, 3 and 2 used above are Android's
   * ERROR, WARN, INFO, DEBUG and VERBOSE levels.
   */
  public final boolean isLoggable(int priority) {
    if (Log.isLoggable(tag, priority)) {
      return true;
    } else {
      return false;
    }
  }
}
