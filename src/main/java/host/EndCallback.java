package host;

/** The router of a nasa detail page, made by DetailPresenterFactory.createNasaRouter. */
public interface EndCallback {
}
