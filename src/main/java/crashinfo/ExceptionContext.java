package crashinfo;

/** What is known about the app when an exception is handled, recorded with the exception. */
public class ExceptionContext {
    public String mProcessName;
    public String mThreadName = Thread.currentThread().getName();
}
