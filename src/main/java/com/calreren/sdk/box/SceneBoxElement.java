/*
 * Text-field box element built on AbstractFormTextBox. It binds to a view by casting the given
 * listener to FormFieldBinding and passing it, along with itself, to BoxViewBinder.bind.
 * isEnabled2 always returns true.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.ui.FormFieldBinding;
import com.calreren.sdk.ui.JGOTextFieldViewModel;
import com.calreren.sdk.ui.LifecycleListener;

public final class SceneBoxElement extends AbstractFormTextBox implements JGOTextFieldViewModel {

  @Override
  public void apply(LifecycleListener view) {
    // The cast throws ClassCastException if the view passed in is not a FormFieldBinding.
    BoxViewBinder.bind(this, ((FormFieldBinding) view));
  }

  @Override
  public boolean isEnabled2() {
    return true;
  }

  /**
   * The protected no-argument constructor passes null parameters to the superclass.
   */
  protected SceneBoxElement() {
    super(null);
  }

  public SceneBoxElement(BoxParameters params) {
    super(params);
  }
}
