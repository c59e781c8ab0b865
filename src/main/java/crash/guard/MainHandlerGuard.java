/*
 * Guard that, on install, posts a WelviLioEmitHandler to the front of the main thread's queue, and
 * treats pointer-dispatch NullPointerExceptions as ignorable.
 */
package crash.guard;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerGuard extends Guard {

	public static final Handler HANDLER = new Handler(Looper.getMainLooper());

	/**
	 * 获取一个可自定义配置的builder
	 */
	public static BaseGuardBuilder createBuilder() {
		return new MainHandlerGuardBuilder();
	}

	public static final class MainHandlerGuardBuilder extends GuardBuilder {
		@Override
		public Guard build() {
			return new MainHandlerGuard(this);
		}
	}

	public MainHandlerGuard(GuardBuilder builder) {
		super(builder);
	}

	@Override
	public void install() {
		if (isDisabled()) {
			return;
		}
		// Front of queue, so it runs before messages already waiting.
		HANDLER.postAtFrontOfQueue(new WelviLioEmitHandler(this));
	}

	@Override
	public boolean isIgnorable(Exception exception) {
		// Example: an NPE whose message contains dispatchPointerEvent is ignorable, but an NPE
		// with a null message, or any other exception type, is not.
		return (exception instanceof NullPointerException)
			&& exception.getMessage() != null
			&& exception.getMessage().contains("dispatchPointerEvent");
	}
}
