/*
 * Holds a parse stack as a list of pairs plus a map of widths, and derives the top pair from the
 * list once, in the constructor. topNode and topAttributeKey read that cached top, treating its
 * first part as an ObservableNode and its second as a JGONodeAttributeKey. render and toString
 * format the list, while equality and hashing use only the list and the map.
 */
package com.calreren.sdk.parsers;

import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.a0_2;
import kotlin.collections.s_2;

import parsing.ParseStackCompanion;

import ua.l_2;

public final class ParseStack {
    public static final ParseStackCompanion Companion;

    public static final ParseStack EMPTY;

    public final List stack;

    /**
     * Final and set only in the constructor, so it reflects the list as passed in; a different top
     * needs a new instance, for example through copy$default.
     */
    public final Pair top;

    public final Map widths;

    public ParseStack(List stack, Map widths) {
        l_2.M(stack, "stack");
        this.stack = stack;
        this.widths = widths;
        this.top = (Pair) s_2.D1(stack);
    }

    /**
     * Bit 1 of mask keeps this stack and bit 2 keeps these widths, so with mask 3 both arguments
     * are ignored and both values come from parseStack.
     */
    public static ParseStack copy$default(ParseStack parseStack, List arrayList, Map map, int mask) {
        List list = arrayList;
        if ((mask & 1) != 0) {
            list = parseStack.stack;
        }
        if ((mask & 2) != 0) {
            map = parseStack.widths;
        }
        parseStack.getClass();
        l_2.M(list, "stack");
        l_2.M(map, "widths");
        return new ParseStack(list, map);
    }

    public final JGONodeAttributeKey topAttributeKey() {
        JGONodeAttributeKey key;
        Pair pair = this.top;
        // Returns NONE both when there is no top pair and when the top pair's second part is null.
        return (pair == null || (key = (JGONodeAttributeKey) pair.getSecond()) == null) ? JGONodeAttributeKey.NONE : key;
    }

    public final ObservableNode topNode() {
        Pair pair = this.top;
        if (pair != null) {
            return (ObservableNode) pair.getFirst();
        }
        return null;
    }

    /**
     * With multiline true, a newline follows "[" and precedes "]" and the separator passed on is
     * ",\n"; with false nothing is added and the separator is a bare comma.
     */
    public final String render(boolean multiline) {
        String str;
        if (multiline) {
            str = "\n";
        } else {
            if (multiline) {
                throw new NoWhenBranchMatchedException();
            }
            str = "";
        }
        List list = this.stack;
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(str);
        sb.append(s_2.B1((Iterable) list, ",".concat(str), null, null, ExpressionPairFormatter.INSTANCE, 30));
        sb.append(str);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final String toString() {
        return render(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParseStack)) {
            return false;
        }
        ParseStack parseStack = (ParseStack) other;
        if (!l_2.C(this.stack, parseStack.stack)) {
            return false;
        }
        if (!l_2.C(this.widths, parseStack.widths)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only stack and widths, like equals: 31 times the stack hash plus the widths hash.
        // top is left out because it comes from stack.
        return this.widths.hashCode() + (this.stack.hashCode() * 31);
    }

    static {
        ParseStackCompanion parseStackCompanion = new ParseStackCompanion();
        Companion = parseStackCompanion;
        EMPTY = new ParseStack(EmptyList.INSTANCE, a0_2.Q0());
    }
}
