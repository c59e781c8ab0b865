package pk2;

/** The contact sync service (service key 453169592). */
public class ContactSyncManager {
}
