/*
 * Sends log messages through a replaceable static LogPrinter; error hands its tag and content to
 * printError.
 */
package app.multilang;

public class MultiLanguageLog {
    /**
     * The field is public and non-final, so callers can assign another printer; this default has
     * empty bodies, so messages are dropped.
     */
    public static LogPrinter printer = new LogPrinter() {
        @Override
        public void printInfo(String TAG, String msg) {

        }

        @Override
        public void printError(String TAG, String msg) {

        }
    };

    public static void error(String tag, String content) {
        printer.printError(tag, content);
    }

    public interface LogPrinter {
        void printInfo(String TAG, String msg);

        void printError(String TAG, String msg);
    }
}
