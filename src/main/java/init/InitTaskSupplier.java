package init;

import com.kwai.framework.init.InitTask;

import java.util.Collection;

/**
 * 提供启动任务集合
 */
public interface InitTaskSupplier extends com.google.common.base.Supplier<Collection<InitTask>> {
}
