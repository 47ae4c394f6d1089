package unnamed;

/**
 * An {@link ErrorHandler} that rethrows every error it receives, checked ones included.
 */
public final class ErrorRethrower extends ErrorHandler {
  /**
   * Cleared by reset.
   */
  public ScopeHolderImpl callback;

  // Throws the given throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Generic erasure makes this cast a no-op at runtime, so the throwable escapes with its real
    // type.
    throw (T)t;
  }

  @Override
  public final void reset () {
    callback = null;
  }

  @Override
  public final void rethrow (Throwable error) {
    // Binding T to RuntimeException spares callers a throws clause. A null error makes the throw
    // raise NullPointerException.
    ErrorRethrower.<RuntimeException> sneakyThrow(error);
  }
}
