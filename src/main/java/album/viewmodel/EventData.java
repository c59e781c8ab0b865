package album.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import albumdata.AlbumItem;
import albumdata.AlbumOptionHolder;
import albumsource.TabPage;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import media.Media;
import media.MediaFolder;

/**
 * View model of the album's asset list: item count, selection mode, current folder, and the checks
 * that run off the main thread (media gone from the store, position of a path).
 */
public class EventData extends ViewModel {
    private final AlbumOptionHolder albumOptionHolder;
    private final Scheduler workScheduler;
    private final MutableLiveData<Integer> itemCountLiveData = new MutableLiveData<>();
    private final SelectedLiveData selectedLiveData;
    private final MutableLiveData<MediaFolder> currentFolder = MutableLiveDataProvider.INSTANCE.invoke();
    private final TabPage.Listener dataListener = new AlbumDataListener(this);
    private final SliderModel sliderModel = new SliderModel();
    private TabPage tabPage;
    /** The running absent-media check or position lookup; null when none runs. */
    public Disposable disposable;

    public EventData(AlbumOptionHolder albumOptionHolder, Scheduler workScheduler) {
        this.albumOptionHolder = albumOptionHolder;
        this.workScheduler = workScheduler;
        this.selectedLiveData = new SelectedLiveData(this, albumOptionHolder,
                albumOptionHolder.getUiOption().isSelected());
    }

    /** Bit 2 of mask leaves the work scheduler at its default, the io scheduler. */
    public EventData(AlbumOptionHolder albumOptionHolder, Scheduler workScheduler, int mask,
            DefaultConstructorMarker marker) {
        this(albumOptionHolder, (mask & 2) != 0 ? Schedulers.io() : workScheduler);
    }

    public AlbumOptionHolder getAlbumOptionHolder() {
        return albumOptionHolder;
    }

    public MutableLiveData<Integer> getItemCountLiveData() {
        return itemCountLiveData;
    }

    public MutableLiveData<Boolean> getSelectedLiveData() {
        return selectedLiveData;
    }

    public SliderModel getSliderModel() {
        return sliderModel;
    }

    public MutableLiveData<MediaFolder> getCurrentFolder() {
        return currentFolder;
    }

    /** Follows the given page's data in place of the previous one. */
    public void bindTabPage(TabPage page) {
        if (tabPage != null) {
            tabPage.removeListener(dataListener);
        }
        tabPage = page;
        if (page != null) {
            page.addListener(dataListener);
        }
    }

    /** The items that lie directly in the directory (all of them for a null or empty one). */
    public List<Media> filterByDirectory(List<Media> items, String directoryPath) {
        List<Media> result = new ArrayList<>();
        for (Media item : items) {
            if (AlbumItemFilter.INSTANCE.isInDirectory(item, directoryPath)) {
                result.add(item);
            }
        }
        return result;
    }

    public Single<List<String>> getAbsentFileNameList(List<Media> mediaList) {
        return Single.fromCallable(new AbsentFileNameCollector<Object>(mediaList)).subscribeOn(workScheduler);
    }

    @SuppressWarnings("unchecked")
    public Single<Integer> getMediaPositionByPath(List<? extends AlbumItem> mediaList, String path) {
        Callable<Integer> finder = new MediaPositionFinder<Object>(mediaList, path);
        return Single.fromCallable(finder).subscribeOn(workScheduler);
    }

    /**
     * Checks which of the items the media store no longer has; while one check runs another is not
     * started.
     */
    public void checkAbsentFiles(List<Media> mediaList, Consumer<List<String>> onResult) {
        if (disposable != null) {
            return;
        }
        Disposable check = getAbsentFileNameList(mediaList).subscribe(result -> {
            disposable = null;
            onResult.accept(result);
        }, new PendingResetErrorConsumer<Object>(this));
        if (!check.isDisposed()) {
            disposable = check;
        }
    }

    /** Looks up the position of a path in the list; while one lookup runs another is not started. */
    public void loadPosition(List<? extends AlbumItem> mediaList, String path, Consumer<Integer> onResult) {
        if (disposable != null) {
            return;
        }
        Disposable lookup = getMediaPositionByPath(mediaList, path).subscribe(result -> {
            disposable = null;
            onResult.accept(result);
        }, new LoadResetErrorConsumer<Object>(this));
        if (!lookup.isDisposed()) {
            disposable = lookup;
        }
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        bindTabPage(null);
    }

    /** State of the time slider beside the list: whether it may show, and the list position. */
    public static class SliderModel {
        private final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
        private boolean sliderReady;

        public boolean isSliderReady() {
            return sliderReady;
        }

        public void setSliderReady(boolean sliderReady) {
            this.sliderReady = sliderReady;
        }

        public MutableLiveData<Integer> getScrollPosition() {
            return scrollPosition;
        }
    }
}
