package unnamed;

/** A visibility. */
public final class rq1 {
    public final String name;

    public rq1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
