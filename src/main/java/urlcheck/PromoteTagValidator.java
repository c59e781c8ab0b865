package urlcheck;

/** Check of a promotion tag before it is saved; a patch may take it up. */
public final class PromoteTagValidator {

    private PromoteTagValidator() {
    }
}
