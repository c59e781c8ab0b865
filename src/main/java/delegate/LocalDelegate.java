package delegate;

/** A local (nearby) feature delegate handed out per LocalDelegateType by LocalDelegateProvider. */
public interface LocalDelegate {
}
