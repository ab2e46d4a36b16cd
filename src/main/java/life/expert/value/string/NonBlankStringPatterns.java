/*
 * Builds a Vavr match pattern that unpacks a NonBlankString into its wrapped string through the
 * class's unapply method.
 */
package life.expert.value.string;

import io.vavr.API.Match.Pattern;
import io.vavr.API.Match.Pattern1;

public final class NonBlankStringPatterns {

  private NonBlankStringPatterns() {
  }
  public static <_1 extends String> Pattern1<NonBlankString, _1> $NonBlankString(final Pattern<_1, ?> p1) {
    // Matches only NonBlankString instances, then tests the extracted string against p1.
    return Pattern1.of(NonBlankString.class, p1, life.expert.value.string.NonBlankString::NonBlankString);
  }
}
