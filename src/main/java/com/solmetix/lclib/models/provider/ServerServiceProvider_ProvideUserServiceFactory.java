/*
 * Forwards each get() to ServerServiceProvider.provideUserService() so Dagger can inject the
 * UserService.
 */
package com.solmetix.lclib.models.provider;

import com.solmetix.lclib.catretro.service.UserService;

import dagger.internal.Factory;

public final class ServerServiceProvider_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServerServiceProvider module;

  public ServerServiceProvider_ProvideUserServiceFactory(ServerServiceProvider module) {
    // Checked only when assertions are enabled; otherwise a null module shows up as a failure in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UserService get() {
    UserService provided = module.provideUserService();
    // Throws on a null UserService, because the provider method is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserService> create(ServerServiceProvider module) {
    return new ServerServiceProvider_ProvideUserServiceFactory(module);
  }
}
