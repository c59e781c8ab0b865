package app.feed.callback;

import com.kwai.components.feedmodel.OperationBarInfo;
import com.kwai.framework.model.feed.BaseFeed;

import app.metrics2.Listener;

import plugin.Plugin2;

import d0.a_2;

/**
 * Plugin callbacks for an operation bar shown on a feed item. Parameters carry the same annotation
 * throughout.
 */
public interface OperationBarListener extends Plugin2 {
   void onOperationBarShow(@a_2 Listener listener, @a_2 OperationBarInfo operationBarInfo, @a_2 BaseFeed feed, int position);

   void onOperationBarClick(@a_2 OperationBarInfo operationBarInfo, @a_2 BaseFeed feed);

   void onOperationBarItemClick(@a_2 OperationBarInfo operationBarInfo, @a_2 BaseFeed feed, int position);

   void onOperationBarExpose(@a_2 OperationBarInfo operationBarInfo, @a_2 BaseFeed feed);

   void onOperationBarLongPress(@a_2 Listener listener, @a_2 OperationBarInfo operationBarInfo, @a_2 BaseFeed feed);

   void onOperationBarDoubleClick(@a_2 Listener listener, @a_2 OperationBarInfo operationBarInfo, @a_2 BaseFeed feed);
}
