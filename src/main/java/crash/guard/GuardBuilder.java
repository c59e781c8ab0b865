package crash.guard;

/** Builder of one kind of guard; each guard gives its own subclass that builds it. */
public abstract class GuardBuilder extends BaseGuardBuilder {
}
