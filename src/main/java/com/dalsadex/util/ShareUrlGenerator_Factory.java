/*
 * Dagger factory for ShareUrlGenerator. create() returns one shared factory instance, and every
 * get() or newInstance() builds a new generator with the no-argument constructor.
 */
package com.dalsadex.util;

import dagger.internal.Factory;

public final class ShareUrlGenerator_Factory implements Factory<ShareUrlGenerator> {
  @Override
  public ShareUrlGenerator get() {
    return newInstance();
  }

  public static ShareUrlGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareUrlGenerator newInstance() {
    return new ShareUrlGenerator();
  }

  /**
   * The holder class creates the shared factory when it is first used, through the JVM's class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final ShareUrlGenerator_Factory INSTANCE = new ShareUrlGenerator_Factory();
  }
}
