/*
 * Provides the notification icon as an int from PhotowebConfigModule; get() boxes it to Integer to
 * satisfy Factory<Integer>.
 */
package com.dalsadex.injection;

import dagger.internal.Factory;

public final class PhotowebConfigModule_ProvidePushNotificationIconFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providePushNotificationIcon();
  }

  public static PhotowebConfigModule_ProvidePushNotificationIconFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int providePushNotificationIcon() {
    // There is no null check here because the value is a primitive int, which cannot be null.
    return PhotowebConfigModule.INSTANCE.providePushNotificationIcon();
  }

  private static final class InstanceHolder {
    private static final PhotowebConfigModule_ProvidePushNotificationIconFactory INSTANCE = new PhotowebConfigModule_ProvidePushNotificationIconFactory();
  }
}
