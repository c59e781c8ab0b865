package app.datasource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import list.paging.BasePresenter;
import model.BaseModel;

@RunWith(RobolectricTestRunner.class)
public class UnidirectionalPhotoDataSourceTest {
    private final BaseModel first = new BaseModel() { };
    private final BaseModel second = new BaseModel() { };

    @Test
    public void mirrorsLoadedPageAndKeepsEditsInStep() {
        BasePresenter<List<BaseModel>, BaseModel> origin = new BasePresenter<List<BaseModel>, BaseModel>() {
            @Override
            public Observable<List<BaseModel>> createRequest() {
                return Observable.just(Arrays.asList(first, second));
            }

            @Override
            public boolean hasMorePages(List<BaseModel> page) {
                return false;
            }

            @Override
            public void appendPage(List<BaseModel> page, List<BaseModel> items) {
                items.addAll(page);
            }
        };
        UnidirectionalPhotoDataSource<List<BaseModel>, BaseModel> source = new UnidirectionalPhotoDataSource<>(origin, null);

        origin.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(first, second), source.copyItems());

        source.removeItem(first, true);
        assertEquals(Arrays.asList(second), origin.getItems());
        assertEquals(1, source.size());
    }
}
