/*
 * Base for player-side components: it exposes the current PlayerController and its MediaSession,
 * leaves the lifecycle hooks empty, and routes attach, detach and session changes to shared
 * handlers. Subclasses supply a player component and component entries by overriding two hooks.
 * Each hook is read lazily on the first call to getPlayerComponent or getComponentMap, and its
 * result is cached. Because the base hooks return null, a subclass that overrides neither gets a
 * null player component and an empty map.
 */
package app.player5;

import playersession.SessionHelper;

import com.kwai.video.wayne.player.main.IWaynePlayer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import session.MediaSession;

import playercontrol.PlayerController;

import component.Component;
import component.ComponentEntry;
import component.PlayerComponent;
import component.PlayerLifecycle;

public abstract class BasePlayerComponent implements PlayerLifecycle {

	public final Lazy playerComponent$delegate;
	public final Lazy componentMap$delegate;

	/**
	 * Public and mutable; the getters below read it on every call and treat null as having no
	 * player, so it can be assigned after construction.
	 */
	public PlayerController controller;

	public final PlayerController getController() {
		return controller;
	}

	/**
	 * Returns null when no controller is set, rather than throwing.
	 */
	public final MediaSession getMediaSession() {
		PlayerController playerController = controller;
		return playerController == null ? null : playerController.getMediaSession();
	}

	/**
	 * A missing controller counts as not ready.
	 */
	public final boolean isPlayerReady() {
		PlayerController playerController = controller;
		boolean ready;
		if (playerController == null) {
			ready = false;
		} else {
			ready = playerController.isReady();
		}
		return ready;
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	/**
	 * Delegates to PlayerLifecycle.DefaultImpls, so subclasses that override attach or detach
	 * should call super to keep that handling.
	 */
	@Override
	public void attach(IWaynePlayer iWaynePlayer) {
		PlayerLifecycle.DefaultImpls.attach(this, iWaynePlayer);
	}

	@Override
	public void detach(IWaynePlayer iWaynePlayer) {
		PlayerLifecycle.DefaultImpls.detach(this, iWaynePlayer);
	}

	@Override
	public void onSessionChanged(MediaSession session, boolean isBackTo) {
		SessionHelper.onSessionChanged(this, session, isBackTo);
	}

	/**
	 * Override to declare components; null and an empty list both produce an empty component map.
	 */
	public List<ComponentEntry<?>> getComponentEntries() {
		return null;
	}

	/**
	 * Override to supply the player component; it runs on the first getPlayerComponent call, and
	 * its result, null included, is kept from then on.
	 */
	public PlayerComponent<?> createPlayerComponent() {
		return null;
	}

	/**
	 * The first call builds the map from getComponentEntries and later calls return that same map,
	 * so entries a subclass adds to its list afterwards are not seen.
	 */
	public final Map<Class<?>, Component<?>> getComponentMap() {
		Lazy lazy = componentMap$delegate;
		return (Map) lazy.getValue();
	}

	public final PlayerComponent<?> getPlayerComponent() {
		Lazy lazy = playerComponent$delegate;
		return (PlayerComponent) lazy.getValue();
	}

	{
		// The delegates are created during construction, but the hooks run only on first read, so
		// subclass fields are already set unless a constructor reads these values.
		final class PlayerComponentFactory extends Lambda<PlayerComponent<?>> implements Function0<PlayerComponent<?>> {

			@Override
			public final PlayerComponent<?> invoke() {
				return BasePlayerComponent.this.createPlayerComponent();
			}

			public PlayerComponentFactory() {
				super(0);
			}
		}

		playerComponent$delegate = LazyKt.lazy(new PlayerComponentFactory());

		final class ComponentMapFactory extends Lambda<Map<Class<?>, Component<?>>> implements Function0<Map<Class<?>, Component<?>>> {
			@Override
			public final Map<Class<?>, Component<?>> invoke() {
				// LinkedHashMap keeps entry order; for entries (A,x), (B,y), (A,z) the result is
				// {A=z, B=y}, because a repeated type replaces the component but keeps its first
				// position.
				Map map = new LinkedHashMap();
				Iterable iterable = BasePlayerComponent.this.getComponentEntries();
				if (iterable != null) {
					Iterator iterator = iterable.iterator();
					while (iterator.hasNext()) {
						ComponentEntry entry = (ComponentEntry) iterator.next();
						map.put(entry.type, entry.component);
					}
				}
				return map;
			}

			public ComponentMapFactory() {
				super(0);
			}
		}

		componentMap$delegate = LazyKt.lazy(new ComponentMapFactory());
	}
}
