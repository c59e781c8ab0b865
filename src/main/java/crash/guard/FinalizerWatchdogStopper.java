/*
 * Disables the runtime's finalizer watchdog daemon once per process through reflection. install
 * looks up the daemon's static INSTANCE, then clears the thread field declared on its superclass.
 * Only if that throws does it call the superclass stop method, with one more attempt if the first
 * call throws. Every failure is logged under the ExcludedTimeout tag and none propagates to the
 * caller.
 */
package crash.guard;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stability.ContentViewProvider;
import logging.Logger2;

/**
 * 停止FinalizerWatchdogDaemon
 */
public class FinalizerWatchdogStopper extends Guard {

	/**
	 * Set before any reflection runs, so later install calls return at once even if every attempt
	 * failed; volatile makes the flag visible across threads.
	 */
	public static volatile boolean stopped;

	/**
	 * 获取一个可自定义配置的builder
	 */
	public static BaseGuardBuilder createBuilder() {
		return new FinalizerStopperBuilder();
	}

	public static final class FinalizerStopperBuilder extends GuardBuilder {
		@Override
		public Guard build() {
			return new FinalizerWatchdogStopper(this);
		}
	}

	public FinalizerWatchdogStopper(GuardBuilder builder) {
		super(builder);
	}

	@Override
	public boolean isDisabled() {
		// True when either the global guard switch or the inherited check reports the guard as
		// disabled.
		return ContentViewProvider.isGuardDisabled() || super.isDisabled();
	}

	@Override
	public void install() {
		if (stopped || isDisabled()) {
			return;
		}
		stopped = true;
		try {
			Class<?> finalizerWatchdogDaemon = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
			Field instanceField = finalizerWatchdogDaemon.getDeclaredField("INSTANCE");
			instanceField.setAccessible(true);
			// INSTANCE is a static field, so null is passed as the receiver.
			Object instance = instanceField.get(null);
			try {
				// 先尝试将thread字段置空，失败时改为调用stop()
				Field threadField = finalizerWatchdogDaemon.getSuperclass().getDeclaredField("thread");
				threadField.setAccessible(true);
				threadField.set(instance, null);
			} catch (final Throwable t) {
				Logger2.log("ExcludedTimeout", "InitTime: " +Log.getStackTraceString(t));
				try {
					Method stopMethod = finalizerWatchdogDaemon.getSuperclass().getDeclaredMethod("stop");
					stopMethod.setAccessible(true);
					stopMethod.invoke(instance);
				} catch (final Throwable e) {
					Logger2.log("ExcludedTimeout", "FirstTime: " +Log.getStackTraceString(e));
					try {
						Method stopMethod = finalizerWatchdogDaemon.getSuperclass().getDeclaredMethod("stop");
						stopMethod.setAccessible(true);
						stopMethod.invoke(instance);
					} catch (final Throwable th) {
						Logger2.log("ExcludedTimeout", "SecondTime: " + Log.getStackTraceString(th));
					}
				}

			}
		} catch (final Throwable t) {
			Logger2.log("ExcludedTimeout", Log.getStackTraceString(t));
		}
	}

	@Override
	public boolean isIgnorable(Exception exception) {
		// This guard never treats any exception as ignorable.
		return false;
	}
}
