/*
 * Supplies ChatHistoryUtil by calling DomainModule.provideChatHistory, which needs no
 * dependencies, and checks that the result is not null. Nothing here keeps the first object, so
 * each get() creates a new one.
 */
package jp.pelvivio.gesu.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.pelvivio.gesu.common.ChatHistoryUtil;

public final class DomainModule_ProvideChatHistoryFactory implements Factory<ChatHistoryUtil> {
  private final DomainModule module;

  public DomainModule_ProvideChatHistoryFactory(DomainModule module) {
    this.module = module;
  }

  @Override public ChatHistoryUtil get() {
    return provideChatHistory(module);  }

  public static DomainModule_ProvideChatHistoryFactory create(DomainModule module) {
    return new DomainModule_ProvideChatHistoryFactory(module);
  }

  public static ChatHistoryUtil provideChatHistory(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatHistory());
  }
}
