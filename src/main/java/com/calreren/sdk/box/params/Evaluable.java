/*
 * One-method contract for computing a value against a ParseStack; NodeAttribute implements it.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.parsers.ParseStack;

public interface Evaluable {
  Object evaluate(ParseStack context);
}
