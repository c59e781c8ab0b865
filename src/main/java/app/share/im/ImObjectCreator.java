package app.share.im;

/** Makes the object an IM share sends for a conf (the photo, user, link ... card); null when there is none. */
public interface ImObjectCreator<TConf> {
    Object create(TConf conf);
}
