package drawer;

/** The side-drawer plugin key of the IoC table (-1712118428, the login plugin's object); no member is called. */
public interface DrawerPlugin {
}
