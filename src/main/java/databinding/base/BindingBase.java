package databinding.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This is the common base for bindings, observable through BaseObservable and bindable through
 * Bindable.
 */
public abstract class BindingBase extends BaseObservable implements Observable {
  /**
   * The marker argument is accepted but not stored, so both constructors build the same
   * object.
   */
  public BindingBase(DefaultConstructorMarker marker) {
  }

  public BindingBase() {
  }
}
