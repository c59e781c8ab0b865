package corona;

import com.kwai.feature.api.corona.model.CoronaMeta;

import entities.PhotoEntity;

/** Reads the Corona part of a photo entity. */
public final class CoronaMetaResolver {

    private CoronaMetaResolver() {
    }

    /** The entity's "coronaMeta" part; null when absent or of another type. */
    public static CoronaMeta getCoronaMeta(PhotoEntity entity) {
        Object part = entity == null ? null : entity.getPartData("coronaMeta");
        return part instanceof CoronaMeta ? (CoronaMeta) part : null;
    }
}
