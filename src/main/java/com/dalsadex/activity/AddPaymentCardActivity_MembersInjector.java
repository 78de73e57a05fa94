/*
 * Sets the paymentFormStyle field of an existing AddPaymentCardActivity from a Provider held since
 * construction. injectMembers resolves the provider and passes the result to a static setter,
 * which can also be called directly.
 */
package com.dalsadex.activity;

import com.dalsadex.payment.PaymentFormStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentCardActivity_MembersInjector implements MembersInjector<AddPaymentCardActivity> {
  private final Provider<PaymentFormStyle> paymentFormStyleProvider;

  public AddPaymentCardActivity_MembersInjector(
      Provider<PaymentFormStyle> paymentFormStyleProvider) {
    this.paymentFormStyleProvider = paymentFormStyleProvider;
  }

  public static MembersInjector<AddPaymentCardActivity> create(
      Provider<PaymentFormStyle> paymentFormStyleProvider) {
    return new AddPaymentCardActivity_MembersInjector(paymentFormStyleProvider);
  }

  @Override
  public void injectMembers(AddPaymentCardActivity instance) {
    injectPaymentFormStyle(instance, paymentFormStyleProvider.get());
  }

  /**
   * This method is static so that a caller can put any PaymentFormStyle into the field without a
   * provider. It assigns the reference as given, with no null check.
   */
  public static void injectPaymentFormStyle(AddPaymentCardActivity instance,
      PaymentFormStyle paymentFormStyle) {
    instance.paymentFormStyle = paymentFormStyle;
  }
}
