/*
 * Hosts a pager-based tab container inside a fragment and ties its setup and teardown to the
 * fragment lifecycle. The subclass supplies the ContainerTab, which is created once and read in
 * both view callbacks. onCreateView builds the view pager, the PagerContainer, the TabController
 * and the container items. onViewCreated attaches the adapter, so it depends on fields that
 * onCreateView sets. setUserVisibleHint and onHiddenChanged forward visibility to the two
 * delegates that implement LoadingStateSource and PageStateSource.
 */
package com.kwai.kcube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.TabPagerAdapter
import app.page2.PageStateHolder as SelectableDelegate
import app.page2.PageStateStore as VisibleDelegate
import com.trello.rxlifecycle3.components.support.RxFragment
import app.container.ContainerItemsProvider
import app.container.PagerContainer
import app.fragment.helper.LoadingStateSource
import app.fragment.helper.PageStateSource
import calrario.tree.ContainerConfigFactory
import calrario.tree.ContainerStateFactory
import app.tabs.ContainerTab
import app.tabs2.TabController
import app.pager.ViewPagerProvider
import viewpager.ViewPagerProviderImpl
import calrario.manager.TabNodeManager
import store.StateStore

/**
 * 将 TabContainerView 添加至 LifeCycle，用以管理其生命周期
 */
abstract class CalraRioContainerFragment(
  private val selectableDelegate: LoadingStateSource = SelectableDelegate(),
  private val visibleDelegate: PageStateSource = VisibleDelegate(),
) : RxFragment(), LoadingStateSource by selectableDelegate, PageStateSource by visibleDelegate {

  /**
   * getContainerTabNode throws if called before getContainerTabNodeOrCreate has run.
   */
  private lateinit var mContainerTabNode: ContainerTab
  fun getContainerTabNode(): ContainerTab = mContainerTabNode
  /**
   * Both onCreateView and onViewCreated go through here, so they share one node per fragment
   * instance.
   */
  fun getContainerTabNodeOrCreate(): ContainerTab {
    if (!::mContainerTabNode.isInitialized) {
      mContainerTabNode = createContainerTabNode()
    }
    return mContainerTabNode
  }

  /**
   * DATA 层方法，可以创建其他 ContainerTabNode 宿主实例
   */
  protected abstract fun createContainerTabNode(): ContainerTab

  /***
   * VIEW 层方法: 在 onDestroy 时触发
   */
  protected abstract fun releaseContent()

  /**
   * Set in onCreateView; reading it earlier throws.
   */
  lateinit var mViewAssembly: PagerContainer
    private set

  protected lateinit var viewPagerProvider: ViewPagerProvider
    private set

  /**
   * The factory runs only on the first read of value.
   */
  val lazyNavigator = lazy(ContainerStateFactory(this))

  val lazyTabHost = lazy(ContainerConfigFactory(this))

  private lateinit var mContainerDecorator: ContainerItemsProvider

  private var pagerAdapter: TabPagerAdapter? = null

  lateinit var mTabContainerViewManager: TabController

  @JvmField
  val tabNodeManager = TabNodeManager()

  /**
   * The first call creates the store via ContainerConfigFactory.
   */
  fun getStateStore(): StateStore = lazyTabHost.value


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // 获取或创建 ContainerTabNode 实例
    val containerTabNode = getContainerTabNodeOrCreate()
    // Created first because its view pager is passed into PagerContainer.
    viewPagerProvider = ViewPagerProviderImpl(requireContext())
    mViewAssembly = PagerContainer(
      containerTabNode.getId(),
      requireContext(),
      viewPagerProvider.getViewPager(), containerTabNode.getContext().getTabParams().nestScrollEnabled,
      )
    val view = mViewAssembly.container

    // Kept in a field because onViewCreated passes it to the adapter and onDestroy destroys it.
    mTabContainerViewManager = TabController(viewPagerProvider, containerTabNode, this)

    //处理 container items
    mContainerDecorator = containerTabNode.getTabDelegate().getContainerDecorator()
    // The decorator is attached to this fragment before it builds items against the root container
    // view.
    mContainerDecorator.attach(this)
    val items = mContainerDecorator.initItems(view)
    mViewAssembly.attachContainers(items)

    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Stored so onDestroy can destroy it; it stays null if no view was ever created.
    pagerAdapter = TabPagerAdapter(
      childFragmentManager,
      requireActivity(),
      mTabContainerViewManager,
      getContainerTabNodeOrCreate().getContext().getTabParams().adapterBehavior,
    ).also {
      viewPagerProvider.setAdapter(it)
    }

    // Runs only after the adapter is set on the pager.
    mContainerDecorator.dispatchViewCreated()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mContainerDecorator.dispatchDestroyView()
  }

  /**
   * 释放 Controller 持有的内部引用
   */
  override fun onDestroy() {
    super.onDestroy()
    pagerAdapter?.destroy()
    // Guards against onDestroy running when onCreateView never ran, since reading an unset
    // lateinit throws.
    if (::mTabContainerViewManager.isInitialized) {
      mTabContainerViewManager.destroy()
    }
    // Runs after the adapter and controller are destroyed.
    releaseContent()
  }

  @Deprecated(
    "给 FragmentPagerAdapter 用，Use observePageSelectChanged() instead",
    ReplaceWith("observePageSelectChanged()")
  )
  @Suppress("DEPRECATION")
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    // Forwards the visibility hint to the loading-state delegate.
    super.setUserVisibleHint(isVisibleToUser)
    (selectableDelegate as SelectableDelegate).setPageState(isVisibleToUser)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // VisibleDelegate 内部取反后发送可见状态
    (visibleDelegate as VisibleDelegate).setPageState(hidden)
  }
}
