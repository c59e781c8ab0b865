/*
 * Static entry points, one per log level, that EventLogger's default sink calls, passing itself
 * along with the tag and message.
 */
package app.eventbus;

public final class LogDispatcher {

    public static void debug(EventLogger.LogSink logSink, String tag, String message){
        
    }

    public static void info(EventLogger.LogSink logSink, String tag, String message){

    }


    public static void warn(EventLogger.LogSink logSink, String tag, String message){

    }


    public static void error(EventLogger.LogSink logSink, String tag, String message){
        
    }
}
