package unnamed;

import java.util.Collection;
import java.util.List;

/** A type constructor. */
public interface q72 {
    /** Whether the type can be written in source. */
    boolean O0O00O();

    List<rr1> getParameters();

    /** The supertypes. */
    Collection<b72> oOO0OO00();

    /** The built-ins. */
    kp1 ooOoO0Oo();

    /** The declaring classifier, if any. */
    Object o0Oo0oO();

    /** This constructor refined for the given refiner. */
    q72 o0000o0o(k82 kotlinTypeRefiner);
}
