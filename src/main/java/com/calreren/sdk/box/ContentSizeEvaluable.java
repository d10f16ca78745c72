package com.calreren.sdk.box;

import com.calreren.sdk.box.params.Evaluable;
import com.calreren.sdk.parsers.ParseStack;

public final class ContentSizeEvaluable implements Evaluable {

  public final Box owner;

  // Selects which content measurement (width or height, min/max/fit) is evaluated
  public final int variant;

  public ContentSizeEvaluable(Box owner, int variant) {
    super();
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public Object evaluate(ParseStack it) {
    int variant = this.variant;
    Box owner = this.owner;
    // Even variants measure width and odd variants measure height. 0–1 is MIN, 2–3 is MAX and 4 is
    // FIT width. Any other value, including negatives, yields FIT height.
    switch (variant) {
      case 0:
      {
        return owner.getContentWidth(JGOContentSize.MIN, it);
      }
      case 1:
      {
        return owner.getContentHeight(JGOContentSize.MIN, it);
      }
      case 2:
      {
        return owner.getContentWidth(JGOContentSize.MAX, it);
      }
      case 3:
      {
        return owner.getContentHeight(JGOContentSize.MAX, it);
      }
      case 4:
      {
        return owner.getContentWidth(JGOContentSize.FIT, it);
      }
      default:
      {
        return owner.getContentHeight(JGOContentSize.FIT, it);
      }
    }
  }
}
