/*
 * Builds log records from caller arguments and queues each one on a shared executor as a
 * LogDispatchTask, which calls back into createInterceptors to get its chain. log checks the
 * LogSwitch enable flag. When it is on, log fills a LogRecord.Builder and sends the record through
 * onEvent to the executor. When it is off and downgrade is on, log writes straight to DebugLogger
 * on the calling thread. Most methods first offer the call to a patch hook and skip their body
 * when the hook handles it.
 */
package app.log4;

import android.annotation.SuppressLint;

import com.kwai.component.logging.controller.KsLogConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import utility.CollectionUtils;

import app.debuglog.DebugLogger;
import app.log5.LogInterceptor;
import app.log5.LogPipeline;
import app.log5.LogRecord;
import app.log.interceptor.CallStackLogInterceptor;
import app.log.interceptor.LogMessageBuilder;
import app.log.interceptor.TagLogInterceptor;

import threads.ThreadPools;

import logswitch.LogConfig;
import logswitch.LogSwitch;

@SuppressLint({ "ObiwanSuggestUsage" })
public class LogDispatcher implements LogPipeline
{
    // Volatile, so the double-checked lock in getInstance never hands out a partly constructed
    // instance.
    public static volatile LogDispatcher instance;

    public static LogDispatcher getInstance() {
        final Object apply = PatchProxy.apply((Object[])null, (Object)null, LogDispatcher.class, "1");
        if (apply != PatchProxyResult.class) {
            return (LogDispatcher)apply;
        }
        // The unlocked check keeps later calls free of the lock; the second check inside the lock
        // stops two threads that both saw null from creating two dispatchers.
        if (LogDispatcher.instance == null) {
            synchronized (LogDispatcher.class) {
                if (LogDispatcher.instance == null) {
                    LogDispatcher.instance = new LogDispatcher();
                }
            }
        }
        return LogDispatcher.instance;
    }

    @Override
    public void write(final LogRecord log, final KsLogConfig ksLogConfig) {
        if (PatchProxy.applyVoidTwoRefs((Object)log, (Object)ksLogConfig, (Object)this, LogDispatcher.class, "5")) {
            return;
        }
        // Returns right away; interceptors and the final write run later on the executor thread.
        LogDispatcher.executor.execute(new LogDispatchTask(this, log, ksLogConfig));
    }

    public void onEvent(final KsLogConfig logConfig, final LogRecord event) {
        if (PatchProxy.applyVoidTwoRefs((Object)logConfig, (Object)event, (Object)this, LogDispatcher.class, "4")) {
            return;
        }
        // Repeats write's body, including write's patch id and argument order, so a hook placed on
        // write also catches records arriving through onEvent.
        if (!PatchProxy.applyVoidTwoRefs((Object)event, (Object)logConfig, (Object)this, LogDispatcher.class, "5")) {
            LogDispatcher.executor.execute(new LogDispatchTask(this, event, logConfig));
        }
    }

    @Override
    public List<LogInterceptor> createInterceptors(final LogRecord log, final KsLogConfig ksLogConfig) {
         Object o = PatchProxy.applyTwoRefs(log, ksLogConfig, this, LogDispatcher.class, "3");
         if (o != PatchProxyResult.class) {
            return (List)o;
        }
         // The fixed order is tag, then call stack, then message building; a null config or an
         // empty insert map returns just these three.
         final ArrayList<LogInterceptor> list = new ArrayList<LogInterceptor>();
         list.add(new TagLogInterceptor());
         list.add(new CallStackLogInterceptor());
         list.add(new LogMessageBuilder());
        
        if (ksLogConfig == null) {
            return list;
        }
        
        if (CollectionUtils.isEmpty((Map)ksLogConfig.getInsertEvents())) {
            return list;
        }
        
        // Keys are InsertEvent constants, so HEAD and TAIL each contribute at most one list. For
        // example, HEAD [A] and TAIL [Z] give [A, Tag, CallStack, MessageBuilder, Z].
        for (Map.Entry<KsLogConfig.InsertEvent, List<LogInterceptor>> entry : ksLogConfig.getInsertEvents().entrySet())
        {
            switch (entry.getKey()) {
                case HEAD: {
                    list.addAll(0, entry.getValue());
                    break;
                }
                case TAIL: {
                    list.addAll(entry.getValue());
                    break;
                }
                default:
                    break;
            }
        }
        
        return list;
    }
    

    // s is the level letter ("E" or "I" from LogFacade), array the tags, s2 the message text, t an
    // optional throwable, params the record parameters and hashMap the extended parameters.
    public void log(final KsLogConfig logConfig, final String s, final String[] array, final String s2, final Throwable t, HashMap<String, String> params, final HashMap<String, String> hashMap) {
        if (PatchProxy.isSupport(LogDispatcher.class) && PatchProxy.applyVoid(new Object[] { logConfig, s, array, s2, t, params, hashMap }, this, LogDispatcher.class, "2")) {
            return;
        }
        
        // A missing switch config counts as logging off, which sends the call to the downgrade
        // branch.
        final Object enableLog = PatchProxy.apply((Object[])null, (Object)null, LogSwitch.class, "3");
        boolean logEnabled;
        if (enableLog != PatchProxyResult.class) {
            logEnabled = (Boolean)enableLog;
        }
        else {
            final LogConfig switchConfig = LogSwitch.getConfig();
            logEnabled = switchConfig != null ? switchConfig.mEnableLog : false;
        }
        
        if (logEnabled) {
            // A map is created only when there is a throwable to store; without one, params can
            // stay null.
            if (t != null && params == null) {
                params = new HashMap<String, String>();
            }
            
            if (t != null) {
                params.put("error_desc", t.toString());
            }
            LogRecord.Builder builder = new LogRecord.Builder();
            
            // A patch hook may return its own builder, which then replaces this one; otherwise the
            // tags are copied into a new list so later changes to the caller's array do not reach
            // the record.
            final Object apply = PatchProxy.applyOneRefs((Object)array, (Object)builder, LogRecord.Builder.class, "1");
            if (apply != PatchProxyResult.class) {
                builder = (LogRecord.Builder)apply;
            } else if (array != null) {
                builder.tags = new ArrayList<String>(Arrays.asList(array));
            }
            
            builder.level = s;
            builder.desc = s2;
            // When there is no throwable, a new Throwable is stored, which captures the stack at
            // this call.
            builder.throwable = (t != null) ? t : new Throwable();
            builder.params = params;
            // The Java thread id is stored as text and parsed back to an int by LogDispatchTask.
            builder.className = String.valueOf(Thread.currentThread().getId());
            builder.threadName = Thread.currentThread().getName();
            builder.timeMillis = System.currentTimeMillis();
            // logConfig is dereferenced here, so it must be non-null whenever logging is enabled.
            builder.sampled = logConfig.enabled;
            builder.extendParams = hashMap;
            final Object built = PatchProxy.apply((Object[])null, (Object)builder, LogRecord.Builder.class, "2");
            final LogRecord log = (built != PatchProxyResult.class) ? (LogRecord)built : new LogRecord(builder);
            this.onEvent(logConfig, log);
        }
        else {
            final Object enableDowngrade = PatchProxy.apply((Object[])null, (Object)null, LogSwitch.class, "4");
            boolean downgradeEnabled;
            if (enableDowngrade != PatchProxyResult.class) {
                downgradeEnabled = (Boolean)enableDowngrade;
            }
            else {
                final LogConfig switchConfig = LogSwitch.getConfig();
                downgradeEnabled = switchConfig != null ? switchConfig.mEnableDowngrade : false;
            }
            // The downgrade path skips interceptors and the executor and uses the OS thread id
            // instead of the Java thread id.
            if (downgradeEnabled) {
                final Thread thread = Thread.currentThread();
                DebugLogger.logWithExtra(s, "KsLog", s, android.os.Process.myTid(), thread.getName(), s2);
            }
        }
    }
    
    public static final Executor executor;

    static {
        // A single static executor named "ks-log" serves every dispatcher and every record.
        executor = ThreadPools.newExecutor("ks-log");
    }
    
}
