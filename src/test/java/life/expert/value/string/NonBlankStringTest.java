/*
 * Checks that every NonBlankString factory strips surrounding whitespace and refuses null or blank
 * input with an IllegalArgumentException, either thrown or wrapped in Try, Optional or Mono. The
 * builder is checked to reach the same results. Ordering, equality and hashing are checked to use
 * the stripped string, and the $NonBlankString pattern is checked to match only NonBlankString
 * instances.
 */
package life.expert.value.string;

import static io.vavr.API.$;
import static io.vavr.API.Case;
import static io.vavr.API.Match;
import static life.expert.value.string.NonBlankStringPatterns.$NonBlankString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.vavr.collection.List;
import io.vavr.control.Try;

import java.util.function.Function;

import org.junit.jupiter.api.Test;

class NonBlankStringTest {

  /**
   * Passes only when the result failed with an IllegalArgumentException, or a subclass of it,
   * whose message equals the given text exactly.
   */
  private static void assertRefused(final Try<NonBlankString> result, final String message) {
    assertEquals(message, assertInstanceOf(IllegalArgumentException.class, result.getCause()).getMessage());
  }

  @Test
  void tryOfStripsAndRefusesNullAndBlank() {
    assertEquals("ab", NonBlankString.tryOf("  ab ").get().getString());
    assertRefused(NonBlankString.tryOf(null), "String must not be null.");
    // A tab counts as blank, just as spaces do.
    assertRefused(NonBlankString.tryOf(" \t"), "String must not be blank.");
  }

  @Test
  void ofThrowsForBlank() {
    // Unlike tryOf, of throws the refusal directly instead of wrapping it.
    assertThrows(IllegalArgumentException.class, () -> NonBlankString.of(" "));
  }

  @Test
  void optionalOf() {
    assertEquals("a", NonBlankString.optionalOf(" a").get().getString());
    // An empty string is refused, which yields an empty Optional rather than an error.
    assertFalse(NonBlankString.optionalOf("").isPresent());
  }

  @Test
  void monoOf() {
    assertEquals("a", NonBlankString.monoOf("a ").block().getString());
    // block() rethrows the Mono's error, so a blank input surfaces as the same
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> NonBlankString.monoOf(" ").block());
  }

  @Test
  void builderGoesThroughFactories() {
    final NonBlankString.NonBlankStringBuilder builder = NonBlankString.builder().string(" a ");
    // The builder's toString shows the raw input with its spaces, because stripping happens only
    // when a value is built.
    assertEquals(" a ", builder.toString());
    final NonBlankString value = builder.build();
    assertEquals("a", value.getString());
    assertEquals(value, builder.buildTry().get());
    assertEquals(value, builder.buildOptional().get());
    assertEquals(value, builder.buildMono().block());
    // toBuilder starts from the already stripped value, so no padding comes back.
    assertEquals("a", value.toBuilder().toString());

    final NonBlankString.NonBlankStringBuilder blank = NonBlankString.builder().string(" ");
    assertThrows(IllegalArgumentException.class, blank::build);
    assertRefused(blank.buildTry(), "String must not be blank.");
    assertFalse(blank.buildOptional().isPresent());
    assertThrows(IllegalArgumentException.class, () -> blank.buildMono().block());
    // A builder whose string was never set builds from null, which gives the null refusal message.
    assertRefused(NonBlankString.builder().buildTry(), "String must not be null.");
  }

  @Test
  void sortsByStrippedStringCaseSensitively() {
    // 'B' has a lower character code than 'a', so the case-sensitive order puts "B" first.
    assertEquals(List.of("B", "a", "b"),
      List.of("b", " a", "B ").map(s -> NonBlankString.tryOf(s).get()).sorted().map(NonBlankString::getString));
  }

  @Test
  void equalByStrippedValue() {
    final NonBlankString a = NonBlankString.tryOf(" a ").get();
    final NonBlankString b = NonBlankString.tryOf("a").get();
    // Values built from " a " and "a" are equal, and their hash codes match as the equals contract
    // needs.
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
  }

  @Test
  void patternMatchesOnlyNonBlankString() {
    final Function<Object, String> match =
      o -> Match(o).of(Case($NonBlankString($()), s -> "matched " + s), Case($(), "other"));
    assertEquals("matched a", match.apply(NonBlankString.tryOf(" a ").get()));
    // A plain String with the same content does not match, because the pattern tests the type.
    assertEquals("other", match.apply("a"));
  }
}
