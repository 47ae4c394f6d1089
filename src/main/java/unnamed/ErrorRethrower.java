package unnamed;

import androidx.compose.runtime.internal.AwaiterQueue;
import kotlin.jvm.functions.Function0;

/**
 * An {@link AwaiterQueue.Awaiter} that rethrows every error it receives, checked ones included.
 */
public final class ErrorRethrower extends AwaiterQueue.Awaiter {
  /**
   * Cleared by cancel.
   */
  public Function0 callback;

  // Throws the given throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Generic erasure makes this cast a no-op at runtime, so the throwable escapes with its real
    // type.
    throw (T)t;
  }

  @Override
  public final void cancel () {
    callback = null;
  }

  @Override
  public final void resumeWithException (Throwable error) {
    // Binding T to RuntimeException spares callers a throws clause. A null error makes the throw
    // raise NullPointerException.
    ErrorRethrower.<RuntimeException> sneakyThrow(error);
  }
}
