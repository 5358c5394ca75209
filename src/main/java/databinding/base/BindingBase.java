package databinding.base;

import observable.Bindable;
import observable.BaseObservable;

import util.Preconditions;

/**
 * This is the common base for bindings, observable through BaseObservable and bindable through
 * Bindable.
 */
public abstract class BindingBase extends BaseObservable implements Bindable {
  /**
   * The Preconditions argument is accepted but not stored, so both constructors build the same
   * object.
   */
  public BindingBase(Preconditions preconditions) {
  }

  public BindingBase() {
  }
}
