/*
 * Implements MainControllerComponent with no providers or injectors. A component instance holds no
 * state and is reached only through the static builder() and create() entry points.
 */
package com.solmetix.lclib.models.component;

import com.solmetix.lclib.models.provider.MainControllerProvider;

public final class DaggerMainControllerComponent implements MainControllerComponent {
  private DaggerMainControllerComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MainControllerComponent create() {
    return builder().build();
  }

  public static final class Builder {
    private MainControllerProvider mainControllerProvider;

    private Builder() {}

    /**
     * build() stores a default MainControllerProvider when none was set, and the setter rejects
     * null with a NullPointerException.
     */
    public MainControllerComponent build() {
      if (mainControllerProvider == null) {
        this.mainControllerProvider = new MainControllerProvider();
      }
      return new DaggerMainControllerComponent(this);
    }

    public Builder mainControllerProvider(MainControllerProvider mainControllerProvider) {
      if (mainControllerProvider == null) {
        throw new NullPointerException("mainControllerProvider");
      }
      this.mainControllerProvider = mainControllerProvider;
      return this;
    }
  }
}
