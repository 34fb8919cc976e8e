package unnamed;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/** The one implementation registered for a service type (META-INF/services), made once. */
public final class ServiceLocator {
    public static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static <T> T get(Class<T> type) {
        return type.cast(services.computeIfAbsent(type,
                t -> ServiceLoader.load(t, t.getClassLoader()).iterator().next()));
    }
}
