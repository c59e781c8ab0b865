package slide.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.util.rx.RxBus;

import app.metrics2.EventReporter;
import metrics.HostFragmentProvider;
import app.metrics2.Listener;

/**
 * A Runnable task posted by {@link SlidePageController} after a page has been selected.
 * It hands the selected fragment to the hosting activity, records the url package for the first
 * selection and posts a {@link FragmentHolder} event on the {@link RxBus}.
 */
public final class SelectPageTask implements Runnable {

    /**
     * The {@link SlidePageController} that posted this task.
     */
    public final SlidePageController owner;

    /**
     * The index of the page to be selected.
     */
    public final int index;

    /**
     * The index of the previous page.
     */
    public final int previousIndex;

    /**
     * Constructor for SelectPageTask.
     *
     * @param slidePageController The {@link SlidePageController} that posted this task.
     * @param index The index of the page to be selected.
     * @param previousIndex The index of the previous page.
     */
    public SelectPageTask(SlidePageController slidePageController, int index, int previousIndex) {
        this.owner = slidePageController;
        this.index = index;
        this.previousIndex = previousIndex;
    }

    /**
     * Runs the task to select the specified page.
     * This method performs the following steps:
     * <ol>
     *     <li>Retrieves the fragment at the specified index; only {@link Listener} fragments are handled.</li>
     *     <li>If fragment checks are enabled, a {@link BaseFragment} must report an active page state.</li>
     *     <li>Hands the fragment to a {@link HostFragmentProvider} activity when the controller cannot slide.</li>
     *     <li>Stores the current url package in the statistics if the previous index is negative.</li>
     *     <li>Notifies other components of the fragment change using {@link RxBus}.</li>
     * </ol>
     */
    @Override
    public final void run() {
        SlidePageController slidePageController = this.owner;
        int index = this.index;
        int previousIndex = this.previousIndex;
        // The fragment is looked up when the task runs, not when it was posted, so it reflects the
        // adapter at that time.
        Fragment fragment = slidePageController.getFragmentAt(index);
        if (fragment instanceof Listener) {
            Object applyOneRefs = PatchProxy.applyOneRefs(fragment, slidePageController, SlidePageController.class, "13");
            // With no patch result, the fragment passes when checks are off, when it is not a
            // BaseFragment, or when its page state is active.
            if (applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue()
                    : !slidePageController.enableFragmentCheck || !(fragment instanceof BaseFragment) ? true : ((BaseFragment) fragment).getPageState().isActive()) {
                if (!PatchProxy.applyVoidOneRefs(fragment, slidePageController, SlidePageController.class, "14")) {
                    FragmentActivity activity = fragment.getActivity();
                    // The fragment is handed to the activity only when the controller reports it
                    // cannot slide.
                    if (activity instanceof HostFragmentProvider && !slidePageController.canSlide()) {
                        HostFragmentProvider hostFragmentProvider = (HostFragmentProvider) activity;
                        hostFragmentProvider.setCurrentFragment(fragment);
                        // Select state 1 is set after the current fragment so the activity sees
                        // both together.
                        hostFragmentProvider.setSelectState(1);
                    }
                }
                if ((!PatchProxy.isSupport(SlidePageController.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(previousIndex), Integer.valueOf(index), slidePageController, SlidePageController.class, "9"))
                        && previousIndex < 0) {
                    slidePageController.statistics.urlPackage = EventReporter.getCurrentUrlPackage();
                }
                // The event is posted only for fragments that passed the checks above.
                RxBus.INSTANCE.post(new FragmentHolder(fragment));
            }
        }
    }
}
