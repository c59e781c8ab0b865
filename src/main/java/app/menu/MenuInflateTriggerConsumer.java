/*
 * Logs the reason for triggering menu inflation under the MenuHelper tag and has no other effect;
 * INSTANCE is shared.
 */
package app.menu;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class MenuInflateTriggerConsumer implements Consumer {
	public static final MenuInflateTriggerConsumer INSTANCE = new MenuInflateTriggerConsumer();

	@Override
	public final void accept(Object reason) {
		String message = "trigger menu inflate with reason:" + reason;
		Log.info("MenuHelper", message);
	}
}
