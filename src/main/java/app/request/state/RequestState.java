package app.request.state;

import io.reactivex.Single;

import app.request.model.RequestResult;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.gson.JsonObject;

/**
 * Read-only view of a request's current state and result, plus a way to fetch it again.
 */
public interface RequestState {

   Shared shared = Shared.INSTANCE;

   boolean isAvailable();

   boolean isCached();

   int getCode();

   RequestSnapshot snapshot();

   JsonObject jsonData();

   Single<RequestResult> fetch(RequestTiming timing);

   boolean isDegraded();

   long getServerTimestamp();

   int getVersion();

   RequestResult getResult();

   /** Whether the answer came while a hot patch was in force. */
   boolean isPatchMode();

   /** The request config the answer carries; null without one. */
   RequestConfig getRequestConfig();

   final class Shared {

      public static final Shared INSTANCE = new Shared();

      /**
       * Callbacks waiting for a state change; the concurrent queue lets several threads add and
       * drain it.
       */
      public static final ConcurrentLinkedQueue<StateCallback> pendingListeners = new ConcurrentLinkedQueue<>();
   }
}
