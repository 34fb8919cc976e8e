/*
 * Iterator that can show its next element through peek without consuming it, unlike next, whose
 * result may be ignored.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;

@GwtCompatible
public interface PeekingIterator<E> extends Iterator<E> {

    E peek();

    @CanIgnoreReturnValue
    @Override
    E next();
}
