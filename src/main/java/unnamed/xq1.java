package unnamed;

/** A module: it holds its built-ins. */
public class xq1 {
    public final kp1 builtIns;

    public xq1(kp1 builtIns) {
        this.builtIns = builtIns;
    }

    public kp1 ooOoO0Oo() {
        return builtIns;
    }
}
