/*
 * Plugin callbacks for an operation bar on a feed item, one for each user event: show, click, item
 * click, expose, long press and double click. Each callback receives the bar info and the feed.
 */
package app.feed.callback;

import com.kwai.components.feedmodel.OperationBarInfo;
import com.kwai.framework.model.feed.BaseFeed;

import app.metrics2.Listener;

import plugin.Plugin;

import androidx.annotation.NonNull;

public interface OperationBarListener extends Plugin {
   /**
    * Show, long press and double click also receive a metrics Listener; click, item click and
    * expose do not.
    */
   void onOperationBarShow(@NonNull Listener listener, @NonNull OperationBarInfo operationBarInfo, @NonNull BaseFeed feed, int position);

   void onOperationBarClick(@NonNull OperationBarInfo operationBarInfo, @NonNull BaseFeed feed);

   void onOperationBarItemClick(@NonNull OperationBarInfo operationBarInfo, @NonNull BaseFeed feed, int position);

   void onOperationBarExpose(@NonNull OperationBarInfo operationBarInfo, @NonNull BaseFeed feed);

   void onOperationBarLongPress(@NonNull Listener listener, @NonNull OperationBarInfo operationBarInfo, @NonNull BaseFeed feed);

   void onOperationBarDoubleClick(@NonNull Listener listener, @NonNull OperationBarInfo operationBarInfo, @NonNull BaseFeed feed);
}
