/*
 * Declares the callbacks a loading UI receives (attach and detach, show and hide, progress,
 * messages, retry) plus a nested set of start, finish, dismiss and cancel events; each interface
 * carries an EMPTY implementation whose methods do nothing.
 */
package loadingdialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public interface LoadingListener {
   /**
    * Stand-by instance for callers that need a listener but have no UI; its getProgress always
    * reports 0.
    */
   LoadingListener EMPTY = new LoadingListener() {
      @Override
      public void onStatusChanged(@NonNull LoadingListener.LoadingEventListener listener) {
      }

      @Override
      public void onAttach(@NonNull WeakReference<Activity> activityRef, @NonNull DialogConfig config) {
      }

      @Override
      public void onDetach() {
      }

      @Override
      public int getProgress() {
         return 0;
      }

      @Override
      public void onShow() {
      }

      @Override
      public void onHide() {
      }

      @Override
      public void onRetry() {
      }

      @Override
      public void onProgress(int progress) {
      }

      @Override
      public void onMessage(String message) {
      }
   };

   int getProgress();

   /**
    * The activity comes wrapped in a WeakReference, so keeping that reference does not by itself
    * keep the activity from being collected.
    */
   void onAttach(@NonNull WeakReference<Activity> activityRef, @NonNull DialogConfig config);

   void onDetach();

   void onHide();

   void onMessage(@NonNull String message);

   void onProgress(int progress);

   void onRetry();

   void onShow();

   void onStatusChanged(@NonNull LoadingListener.LoadingEventListener listener);

   interface LoadingEventListener {
      LoadingListener.LoadingEventListener EMPTY = new LoadingListener.LoadingEventListener() {
         @Override
         public void onStart() {
         }

         @Override
         public void onDismiss() {
         }

         @Override
         public void onFinish() {
         }

         @Override
         public void onCancel() {
         }
      };

      void onCancel();

      void onDismiss();

      void onFinish();

      void onStart();
   }
}
