/*
 * Checks that a string uses only characters matched by a set of CharacterClass values, and builds
 * a message that lists those classes.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.util.CharacterClass;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AllowedCharsValidator extends ConstraintValidator {
  public final Set<CharacterClass> allowedChars;

  /**
   * Keeps the given set as passed, so its insertion order is the order in which describe lists the
   * classes; the validator registers under the "allowed" validation type.
   */
  public AllowedCharsValidator(LinkedHashSet allowedChars) {
    super(JGOTextValidationType.ALLOWED.getJsonValue());
    this.allowedChars = allowedChars;
  }

  // Every character must match at least one allowed character class.
  @Override
  public boolean validate(String text, BoxContext context) {
    // Empty text passes because the loop never runs, and an empty class set fails any non-empty
    // text at its first character. Scanning stops at the first unmatched character: with one class
    // that matches only digits, "12a" fails at 'a'. The context is not read.
    int index = 0;
    boolean ok = true;
    while (index < text.length()) {
      char ch = text.charAt(index++);
      Collection charsets = (Collection) this.allowedChars;
      boolean matched = false;
      Object element;
      if (!charsets.isEmpty()) {
        Iterator iterator = charsets.iterator();
        while (true) {
          if (iterator.hasNext()) {
            element = iterator.next();
            if (!((CharacterClass) element).matches(ch)) {
              continue;
            }
            matched = true;
            break;
          } else {
            break;
          }
        }
      }
      if (!matched) {
        ok = false;
        break;
      }
    }
    return ok;
  }

  @Override
  public String describe() {
    // Passes the set, a "," separator and each class's description() to a helper that builds the
    // text between "May only include " and a closing '.'.
    return android.support.v4.media.b_2.q(new StringBuilder("May only include "),
        kotlin.collections.s_2.B1((Iterable) this.allowedChars, ",", null, null,
            (kotlin.jvm.functions.Function1) charset -> ((com.calreren.sdk.util.CharacterClass) charset).description(), 30), '.');
  }
}
