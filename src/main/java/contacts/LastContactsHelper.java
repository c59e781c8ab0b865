package contacts;

/** The last-contacts helpers: the class the patch check of saving recent contacts is keyed on. */
public final class LastContactsHelper {
    private LastContactsHelper() {
    }
}
