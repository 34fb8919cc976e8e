/*
 * Contract for adding and removing Listener instances from a registry.
 */
package unnamed;

public interface ListenerRegistry {
    void addListener(Listener newListener);

    void removeListener(Listener toRemove);
}
