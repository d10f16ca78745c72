/*
 * An empty final class with no members, state or behavior of its own.
 */
package com.calreren.sdk.box;

final public class ReservedBox {
}
