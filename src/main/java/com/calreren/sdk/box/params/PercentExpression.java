/*
 * Computes a box's height as a percentage of the height its parent gives it, less the box's
 * childrenAttrs top and bottom margins. measure casts the node to Box, asks the parent for the
 * height for this box, scales it by percent.value / 100, subtracts both margins and floors the
 * result at zero. Equality and the hash code depend only on percent, and getType returns that same
 * PercentType object.
 */
package com.calreren.sdk.box.params;

import checks.ParamChecks;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

public final class PercentExpression implements SizeSpec {
  public final PercentType percent;
  public final PercentType type;

  public PercentExpression(PercentType percent) {
    this.percent = percent;
    this.type = this.percent;
  }

  @Override
  public ParamType getType() {
    return this.type;
  }

  @Override
  public Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
    Box box = (Box) node;
    ParamChecks.checkNotNullParameter(box, "box");
    ParamChecks.checkNotNullParameter(attr, "attr");
    float parentHeight = box.parent.measureHeight(box, context);
    float heightToApply = (this.percent.value / 100.0F) * parentHeight;
    BoxMargins margins = box.childrenAttrs;
    // The margins are read with evaluate, so when the context has a stack, this attribute
    // registers as their observer and is notified when they change.
    float topMargin = ((Number) margins.marginTop.evaluate(context)).floatValue();
    float bottomMargin = ((Number) margins.marginBottom.evaluate(context)).floatValue();
    // Example: 50 percent of 400 is 200, and subtracting margins of 10 and 20 gives 170. With 5
    // percent of 400, the margins would drive 20 down to -10, so 0 is returned.
    return Math.max(0.0F, (heightToApply - topMargin) - bottomMargin);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PercentExpression)) {
      return false;
    } else {
      Object it = (PercentExpression) o;
      return ParamChecks.areEqual(this.percent, ((PercentExpression) it).percent);
    }
  }

  @Override
  public int hashCode() {
    return this.percent.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PercentExpression(percent=");
    builder.append(this.percent);
    builder.append(')');
    return builder.toString();
  }
}
