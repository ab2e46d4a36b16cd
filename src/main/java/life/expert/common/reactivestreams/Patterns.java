package life.expert.common.reactivestreams;

import io.vavr.control.Try;

import reactor.core.publisher.Mono;

/**
 * Bridges from vavr types to reactor publishers.
 */
public final class Patterns {

  private Patterns() {
  }

  /**
   * Mono from a Try.
   *
   * @param <T>    value type
   * @param result the Try
   * @return Mono that emits the value of a success, or errors with the cause of a failure
   */
  public static <T> Mono<T> monoFromTry(final Try<T> result) {
    return result.fold(Mono::error, Mono::just);
  }
}
