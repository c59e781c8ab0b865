package biz;

/** The business a comment panel serves (photo comments, live comments ...), known by its name. */
public final class BizType {
    public final String name;

    public BizType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BizType && ((BizType) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
