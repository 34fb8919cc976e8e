/*
 * Holds a fixed-size object array with one cursor that is shared by append and takeNext, alongside
 * a coroutine context. Values appended in order are read back in that same order only after reset
 * moves the cursor to zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectBuffer {
   @NotNull
   public final CoroutineContext context;
   public Object[] buffer;
   public int index;

   /**
    * The size fixes the capacity: the access that would touch entry size throws
    * ArrayIndexOutOfBoundsException.
    */
   public ObjectBuffer(@NotNull CoroutineContext context, int size) {
      super();
      this.context = context;
      this.buffer = new Object[size];
   }

   @NotNull
   public final CoroutineContext getContext() {
      return this.context;
   }

   public final void reset() {
      this.index = 0;
   }

   @Nullable
   public final Object takeNext() {
      return this.buffer[this.index++];
   }

   public final void append(@Nullable Object value) {
      this.buffer[this.index++] = value;
   }
}
