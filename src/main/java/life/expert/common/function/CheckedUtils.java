package life.expert.common.function;

import io.vavr.control.Try;

/**
 * Helpers for checked results.
 */
public final class CheckedUtils {

  private CheckedUtils() {
  }

  /**
   * Failure holding an IllegalArgumentException.
   *
   * @param <T>     value type of the Try
   * @param message message of the exception
   * @return failed Try
   */
  public static <T> Try<T> illegalArgumentFailure(final String message) {
    return Try.failure(new IllegalArgumentException(message));
  }
}
