package crashlog;

import crashinfo.ExceptionContext;

/** Crash context of a player problem reported as a fake exception. */
public class PlayerExceptionMessage extends ExceptionContext {
}
