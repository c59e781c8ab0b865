package callback;

import com.velbeno.gifshow.entity.QPhoto;

import app.datasource.BaseDataSource;
import model.BaseModel;

/** What a detail feed's pager asks of its data source manager: the sources and a photo's position. */
public interface ProfileFeedCallback {

    /** The source the pager shows now. */
    BaseDataSource<?, QPhoto> getCurrentDataSource();

    /** The source the feed was opened with. */
    BaseDataSource<?, QPhoto> getDefaultDataSource();

    /** The photo's position in the current source; -1 when absent. */
    int indexOfPhoto(BaseModel photo);
}
