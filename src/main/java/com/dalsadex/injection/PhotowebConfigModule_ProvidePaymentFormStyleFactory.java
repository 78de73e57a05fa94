/*
 * Supplies PaymentFormStyle by calling PhotowebConfigModule.INSTANCE on each request; the factory
 * holds no state, so one shared instance serves every caller of create.
 */
package com.dalsadex.injection;

import com.dalsadex.payment.PaymentFormStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotowebConfigModule_ProvidePaymentFormStyleFactory implements Factory<PaymentFormStyle> {
  @Override
  public PaymentFormStyle get() {
    return providePaymentFormStyle();
  }

  public static PhotowebConfigModule_ProvidePaymentFormStyleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFormStyle providePaymentFormStyle() {
    return Preconditions.checkNotNullFromProvides(PhotowebConfigModule.INSTANCE.providePaymentFormStyle());
  }

  /**
   * The nested holder class delays building INSTANCE until create first touches it, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final PhotowebConfigModule_ProvidePaymentFormStyleFactory INSTANCE = new PhotowebConfigModule_ProvidePaymentFormStyleFactory();
  }
}
