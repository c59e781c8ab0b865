/*
 * Combines FeedDispatcher with Plugin, so one object serves both contracts.
 */
package feed.action;

import plugin.Plugin;

public interface FeedService extends FeedDispatcher, Plugin {}
