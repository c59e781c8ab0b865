/*
 * Runs one queued log record through its interceptor chain on an executor thread and writes the
 * processed record to DebugLogger. The owning LogDispatcher supplies the interceptor list, and the
 * chain starts at index 0 on the original record. Target names are joined into one string, and the
 * thread id stored in the class name is parsed back into a number. Important records go to
 * logWithMeta and all others to logWithExtra. If TaskCenter has a listener, it sees each processed
 * record before it is written.
 */
package app.log4;

import com.kwai.component.logging.controller.KsLogConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.debuglog.DebugLogger;
import app.log5.InterceptorChain;
import app.log5.LogInterceptor;
import app.log5.LogRecord;
import app.task2.TaskCenter;

public final class LogDispatchTask implements Runnable
{
    @Override
    public final void run() {
        final List<LogInterceptor> list = this.owner.createInterceptors(this.event, this.config);
        final LogRecord log = new InterceptorChain(list, 0, this.event).proceed(this.event);

        // 多个 target 以 "|T:" 拼接
        final List<String> targets = this.event.mTarget;
        // A patch hook may supply the joined string; PatchProxyResult.class is the marker meaning
        // no hook handled it, so the loop below runs.
        final Object joined = PatchProxy.applyOneRefs((Object)targets, (Object)this.owner, LogDispatcher.class, "6");
        final String mTarget;
        if (joined != PatchProxyResult.class) {
            mTarget = (String)joined;
        }
        else {
            final StringBuilder builder = new StringBuilder();
            if (targets != null && !targets.isEmpty()) {
                // For example, targets ["a", "b"] give "a|T:b"; a null or empty list gives "".
                for (int i = 0; i < targets.size(); i++) {
                    if (i > 0) {
                        builder.append("|T:");
                    }
                    builder.append(targets.get(i));
                }
            }
            mTarget = builder.toString();
        }
        final String level = log.getLevel();

        if (TaskCenter.getInstance().getListener() != null) {
            TaskCenter.getInstance().getListener().onTaskChanged(log);
        }

        int pid = 0;
        try {
            // LogDispatcher.log stores the Java thread id as a decimal string in className; a
            // non-numeric value leaves pid at 0.
            pid = Integer.parseInt(this.event.getClassName());
        }
        catch (NumberFormatException ex) {}

        // The level, module and message come from the chain's output record, while the thread name
        // comes from the record that went in.
        if (!log.important) {
            DebugLogger.logWithExtra(log.getLevel(), log.getModule(), mTarget, pid, this.event.getThreadName(), log.getMessage());
        }
        else {
            final String s = level;
            final String module = log.getModule();
            final String s2 = mTarget;
            final String threadName = this.event.getThreadName();
            final Object[] array = { log.getMessage() };

            // The meta write runs when patching is unsupported or no patch hook handled the call;
            // the message is wrapped in a one-element array.
            if (!PatchProxy.isSupport((Class)DebugLogger.class) || !PatchProxy.applyVoid(new Object[] { s, module, s2, pid, threadName, array }, (Object)null, (Class)DebugLogger.class, "10")) {
                DebugLogger.logWithMeta(s, module, s2, pid, threadName, array);
            }
        }
    }
    
    public LogDispatchTask(final LogDispatcher owner, final LogRecord event, final KsLogConfig config) {
        this.owner = owner;
        this.event = event;
        this.config = config;
    }

    public final KsLogConfig config;
    public final LogDispatcher owner;
    public final LogRecord event;
}
