package poiutil;

/** Checks POI query parameters; PoiQueryTask runs the checks under this class's patch keys. */
public final class PoiParamValidator {

    private PoiParamValidator() {
    }
}
