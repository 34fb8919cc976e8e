package unnamed;

/** A receiver parameter. */
public abstract class ReceiverParameterDescriptor {
}
