package corona;

import com.kwai.feature.api.corona.model.CoronaMeta;
import com.kwai.feature.api.corona.model.CoronaTvFilm;

import entities.PhotoEntity;

/** Reads the TV series or film of a photo entity's Corona part. */
public final class CoronaFilmResolver {

    private CoronaFilmResolver() {
    }

    /** The film of the entity's Corona part; null when there is none. */
    public static CoronaTvFilm getCoronaTvFilm(PhotoEntity entity) {
        CoronaMeta meta = CoronaMetaResolver.getCoronaMeta(entity);
        return meta == null ? null : meta.mCoronaTvFilm;
    }
}
