/*
 * Prints three NonBlankString factory results for a padded input and a blank input, then sorts
 * three values and pattern-matches one of them and an Integer. Each value is built through a
 * fallible factory, and the results are printed without being unwrapped.
 */
import static io.vavr.API.$;
import static io.vavr.API.Case;
import static io.vavr.API.Match;
import static life.expert.value.string.NonBlankStringPatterns.$NonBlankString;

import io.vavr.collection.List;

import life.expert.value.string.NonBlankString;

/**
 * Short example of NonBlankString; README.md gives the command that runs it.
 */
public class Example {

  public static void main(final String[] args) {
    for (final String input : new String[] {" b ", "  "}) {
      System.out.println("tryOf(\"" + input + "\") = " + NonBlankString.tryOf(input)
        + "; optionalOf = " + NonBlankString.optionalOf(input)
        + "; builder = " + NonBlankString.builder().string(input).buildTry());
    }
    // get() would throw on a blank input, but each literal has a non-blank character, so the list
    // holds the stripped "b", "B" and "a".
    final List<NonBlankString> values = List.of("b", " B", "a ").map(s -> NonBlankString.tryOf(s).get());
    // Ordering compares the stripped strings case-sensitively, so "B" prints before "a" and "b".
    System.out.println("sorted: " + values.sorted());
    for (final Object o : new Object[] {values.head(), 42}) {
      // Only the head, a NonBlankString, matches $NonBlankString; 42 falls through to the wildcard
      // and prints "other".
      System.out.println("Match(" + o + "): " + Match(o).of(Case($NonBlankString($()), s -> "NonBlankString " + s), Case($(), "other")));
    }
  }
}
