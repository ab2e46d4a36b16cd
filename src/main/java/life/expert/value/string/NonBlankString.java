package life.expert.value.string;

import com.google.common.collect.ComparisonChain;

import io.vavr.Predicates;
import io.vavr.Tuple;
import io.vavr.Tuple1;
import io.vavr.control.Try;
import io.vavr.match.annotation.Patterns;
import io.vavr.match.annotation.Unapply;

import java.util.Optional;

import life.expert.common.function.CheckedUtils;

import lombok.Builder;
import lombok.Getter;
import lombok.Value;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import reactor.core.publisher.Mono;

import static io.vavr.API.$;
import static io.vavr.API.Case;
import static io.vavr.API.Match;
import static io.vavr.API.Success;
import static life.expert.common.reactivestreams.Patterns.monoFromTry;

/**
 * Общий класс-обёртка для строки ненулевой длины.
 */
@Patterns
@Value
@Builder(toBuilder = true)
public class NonBlankString implements Comparable<NonBlankString> {

  private static final Logger logger_ = LoggerFactory.getLogger(NonBlankString.class);

  /**
   * Создать из строки ненулевой длины.
   *
   * @param string строка не нулевой длины
   */
  private NonBlankString(
    final String string
  ) {
    // Does no checking; only tryOf calls it, after validation.
    this.string = string;
  }

  /**
   * Создать из строки ненулевой длины.
   *
   * @param string строка не нулевой длины
   * @return новый объект-обёртка
   */
  public static Try<NonBlankString> tryOf(
    final String string
  ) {
    // Null is tested before isBlank because isBlank on null would throw. The stored value is
    // stripped, so "  ab " becomes "ab" and whitespace-only input fails.
    return Match(string).of(
      Case($(Predicates.isNull()), CheckedUtils.illegalArgumentFailure("String must not be null.")),
      Case($(String::isBlank), CheckedUtils.illegalArgumentFailure("String must not be blank.")),
      Case($(), string_ -> Success(new NonBlankString(string_.strip()))));
  }

  /**
   * Создать из строки ненулевой длины.
   *
   * @param string строка не нулевой длины
   * @return новый объект-обёртка
   */
  @Deprecated
  public static NonBlankString of(final String string) {
    // Rethrows the failure's cause for null or blank input.
    return tryOf(string).get();
  }

  /**
   * Создать из строки ненулевой длины.
   *
   * @param string строка не нулевой длины
   * @return новый объект-обёртка
   */
  public static Optional<NonBlankString> optionalOf(final String string) {
    return tryOf(string).toJavaOptional();
  }

  /**
   * Создать из строки ненулевой длины.
   *
   * @param string строка не нулевой длины
   * @return новый объект-обёртка
   */
  public static Mono<NonBlankString> monoOf(final String string) {
    return monoFromTry(tryOf(string));
  }

  @Getter
  private final String string;

  @Override
  public int compareTo(final NonBlankString o) {
    // Uses the plain String ordering of the stripped values, so it is case-sensitive.
    return ComparisonChain.start().compare(string, o.string).result();
  }

  @Override
  public String toString() {
    return string;
  }

  @Unapply
  public static Tuple1<String> NonBlankString(final NonBlankString object) {
    return Tuple.of(object.getString());
  }

  public static class NonBlankStringBuilder {

    @Deprecated
    public NonBlankString build() {
      // Every build variant goes through tryOf, so the builder cannot produce a blank or
      // unstripped instance.
      return NonBlankString.of(string);
    }

    public Optional<NonBlankString> buildOptional() {
      return NonBlankString.optionalOf(string);
    }

    public Try<NonBlankString> buildTry() {
      return NonBlankString.tryOf(string);
    }

    public Mono<NonBlankString> buildMono() {
      return NonBlankString.monoOf(string);
    }

    @Override
    public String toString() {
      // Returns the raw, unvalidated builder value, which may be null.
      return string;
    }
  }
}
