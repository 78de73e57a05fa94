/*
 * Supplies new UploadService objects, built with no injected fields, from a factory that holds no
 * state.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

public final class UploadService_Factory implements Factory<UploadService> {
  @Override
  public UploadService get() {
    return newInstance();
  }

  public static UploadService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadService newInstance() {
    return new UploadService();
  }

  /**
   * The nested holder builds the single shared factory lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final UploadService_Factory INSTANCE = new UploadService_Factory();
  }
}
