/*
 * An Instrumentation that takes over another instance's state, then reports exceptions raised with
 * no associated object to the crash monitor and marks them as handled.
 */
package crash.guard;

import android.app.Instrumentation;

import com.kwai.performance.stability.crash.monitor.CrashMonitor;
import com.kwai.performance.stability.crash.monitor.internal.ExceptionHandler;

import java.lang.reflect.Field;

import crashinfo.ExceptionContext;

import stability.ContentViewProvider;

public final class InstrumentationWrapper extends Instrumentation {
	public InstrumentationWrapper(Instrumentation instrumentation) {
		// 复制原Instrumentation的全部字段
		try {
			Field[] fields = Instrumentation.class.getDeclaredFields();
			for (final Field field : fields) {
				field.setAccessible(true);
				// The try wraps the whole loop, so the first field that fails to copy ends
				// copying, and later fields keep their default values.
				field.set(this, field.get(instrumentation));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onException(Object obj, Throwable e) {
		// A non-null object or a disabled guard returns false, which leaves default handling in
		// place; otherwise true marks the exception as handled.
		if (obj != null || ContentViewProvider.isGuardDisabled()) return false;
		CrashMonitor.handleException(
			e,
			new ExceptionContext(),
			ExceptionHandler.ExceptionType.FAKE_EXCEPTION_RANDOM);
		return true;
	}
}
