/*
 * Builds a StateComponent through a Builder that accepts an optional StateProvider module. The
 * component has no inject methods. Its builder follows the same pattern as the server component:
 * it creates a default module when none is set and rejects null in the setter.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.StateProvider;

public final class DaggerStateComponent implements StateComponent {
  private DaggerStateComponent(Builder builder) {  
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static StateComponent create() {
    return builder().build();
  }

  public static final class Builder {
    private StateProvider stateProvider;

    private Builder() {  
    }

    /**
     * Falls back to a new StateProvider when the setter was not called.
     */
    public StateComponent build() {
      if (stateProvider == null) {
      this.stateProvider = new StateProvider();
      }
      return new DaggerStateComponent(this);
    }

    /**
     * Sets the module instance used in the component.
     */
    public Builder stateProvider(StateProvider stateProvider) {
      // Passing null throws NullPointerException immediately rather than falling back to the
      // default.
      if(stateProvider == null) {
        throw new NullPointerException("stateProvider");
      }
      this.stateProvider = stateProvider;
      return this;
    }
  }
}
