package com.kuaishou.webkit;

/**
 * One entry of a web view's history.
 */
public abstract class WebHistoryItem {
}
