/*
 * Supplies the conversation filter by reading ConversationManager.sharedSource on each get, so
 * later reassignments are seen.
 */
package com.kwai.imsdk.internal;

import filter.ConversationFilter;

import java.util.function.Supplier;

public final class ConversationSourceSupplier implements Supplier<ConversationFilter> {

  public static final ConversationSourceSupplier INSTANCE = new ConversationSourceSupplier();

  @Override
  public final ConversationFilter get() {
    return ConversationManager.sharedSource;
  }
}
