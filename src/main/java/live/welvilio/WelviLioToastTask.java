/*
 * Shows or defers a fans-group toast from a push, using the shared WelviLioToastRegistry from the
 * service locator. Scenes 0 and 2 display non-empty content at once. If another toast is already
 * on screen, the text is handed to a single registry listener registered with ToastPopup instead.
 * Any other scene is matched against a pending registry entry keyed by scene: a timed entry shows
 * the text if not yet displayed and is then removed, while an untimed entry just stores the text.
 */
package live.welvilio;

import com.kuaishou.livestream.message.nano.LiveFansGroupMessages;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import service.ServiceLocator;

import fansgrouptoast.WelviLioToastEntry;
import fansgrouptoast.WelviLioToastListener;
import fansgrouptoast.WelviLioToastRegistry;

import toast.impl.ToastPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import util.StringUtils;

public final class WelviLioToastTask implements Runnable {
    public final LiveFansGroupMessages.WelviLioToastProto toast;

    @Override
    public final void run() {
        LiveFansGroupMessages.WelviLioToastProto welviLioToastProto = this.toast;
        WelviLioToastRegistry registry = (WelviLioToastRegistry) ServiceLocator.get(1649984675);
        Objects.requireNonNull(registry);
        if (!PatchProxy.applyVoidOneRefs(welviLioToastProto, registry, WelviLioToastRegistry.class, "3")) {
            int scene = welviLioToastProto.scene;
            // Scenes 0 and 2 show the content right away; other scenes go through a registered entry
            boolean showsDirectly = false;
            if (scene == 0 || scene == 2) {
                showsDirectly = true;
            }
            if (showsDirectly) {
                // Empty content in a direct scene shows nothing and changes no registry state.
                if (!StringUtils.isEmpty(welviLioToastProto.content)) {
                    String content = welviLioToastProto.content;
                    if (!PatchProxy.applyVoidOneRefs(content, registry, WelviLioToastRegistry.class, "4")) {
                        ToastPopup current = ToastPopup.getCurrent();
                        if (current == null || !current.isShowing()) {
                            ToastPopup.makeTextWithDuration(R.style.style_toast_text, content, 0);
                        } else {
                            // The listener is created and added to ToastPopup.listeners only once
                            // per registry. Later overlapping toasts just overwrite its content,
                            // so only the latest text is kept.
                            if (registry.listener == null) {
                                WelviLioToastListener welviLioToastListener = new WelviLioToastListener();
                                registry.listener = welviLioToastListener;
                                if (ToastPopup.listeners == null) {
                                    ToastPopup.listeners = new ArrayList<>(2);
                                }
                                // ToastPopup holds only a weak reference, so the registry's
                                // listener field is what keeps the listener alive.
                                ToastPopup.listeners.add(new WeakReference(welviLioToastListener));
                                Log.info("KSToast", "addToastShowDismissListener: " + welviLioToastListener + " total size: " + ToastPopup.listeners.size());
                            }
                            registry.listener.content = content;
                        }
                    }
                }
            } else {
                WelviLioToastEntry welviLioToastEntry = registry.entries.get(scene);
                // A scene with no registered entry drops the toast.
                if (welviLioToastEntry != null) {
                    // Example: for scene 5 with an entry of nonzero duration, the content is shown
                    // unless already displayed and the entry is removed, so a second push for
                    // scene 5 finds nothing.
                    if (welviLioToastEntry.duration != 0L) {
                        if (!welviLioToastEntry.isDisplayed()) {
                            ToastPopup.makeTextWithDuration(R.style.style_toast_text, welviLioToastProto.content, 0);
                        }
                        registry.entries.remove(welviLioToastProto.scene);
                    } else {
                        welviLioToastEntry.text = welviLioToastProto.content;
                    }
                }
                registry.entries.toString();
            }
        }
    }

    public WelviLioToastTask(LiveFansGroupMessages.WelviLioToastProto welviLioToastProto) {
        this.toast = welviLioToastProto;
    }
}
