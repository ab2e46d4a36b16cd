package life.expert.value.string;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.vavr.control.Try;

import org.junit.jupiter.api.Test;

class NonBlankStringTest {

  private static void assertRefused(final Try<NonBlankString> result, final String message) {
    assertEquals(message, assertInstanceOf(IllegalArgumentException.class, result.getCause()).getMessage());
  }

  @Test
  void tryOfStripsAndRefusesNullAndBlank() {
    assertEquals("ab", NonBlankString.tryOf("  ab ").get().getString());
    assertRefused(NonBlankString.tryOf(null), "String must not be null.");
    assertRefused(NonBlankString.tryOf(" \t"), "String must not be blank.");
  }

  @Test
  void ofThrowsForBlank() {
    assertThrows(IllegalArgumentException.class, () -> NonBlankString.of(" "));
  }

  @Test
  void optionalOf() {
    assertEquals("a", NonBlankString.optionalOf(" a").get().getString());
    assertFalse(NonBlankString.optionalOf("").isPresent());
  }

  @Test
  void monoOf() {
    assertEquals("a", NonBlankString.monoOf("a ").block().getString());
    assertThrows(IllegalArgumentException.class, () -> NonBlankString.monoOf(" ").block());
  }
}
