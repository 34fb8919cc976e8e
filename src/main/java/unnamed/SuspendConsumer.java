/*
 * Consumer offering a suspending emit, which takes a coroutine continuation, alongside a plain
 * accept for the same kind of value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendConsumer {
   @Nullable
   Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation);

   void accept(@Nullable Object value);
}
