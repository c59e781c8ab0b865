package app.datasource;

import static org.junit.Assert.assertEquals;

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
                return Observable.never();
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

        // the first page arrives as the presenter's own load would hand it over
        origin.onLoadResult(new BasePresenter.LoadResult(Arrays.asList(first, second), false, false));
        assertEquals(Arrays.asList(first, second), source.copyItems());

        source.removeItem(first, true);
        assertEquals(Arrays.asList(second), origin.getItems());
        assertEquals(1, source.size());
    }
}
