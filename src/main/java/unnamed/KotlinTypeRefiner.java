package unnamed;

/** A refiner of types. */
public class KotlinTypeRefiner {
}
