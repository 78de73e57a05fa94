package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * A view binding which is used during {@link CreditCardsBinding} inflating.
 *
 * <p>Typically, you will use this class to obtain the binding.
 *
 * <p>If you need to attach the binding to component at your code, use {@link #getRootView()} to
 * obtain the root view of the generated layout.
 *
 * <pre>
 * CreditCardsBinding binding = {@code CreditCardsBinding.inflate(getLayoutInflater());}
 * setContentView(binding.getRootView());
 * </pre>
 */
public final class CreditCardsBinding {
  /**
   * Held as a FrameLayout; bind throws a ClassCastException for any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A button to add a new credit card
   */
  @NonNull
  public final Button creditCardsAddButton;

  /**
   * Is displayed in case there is no credit cards
   */
  @NonNull
  public final CreditCardsEmptyViewBinding creditCardsEmptyView;

  /**
   * List of credit cards
   */
  @NonNull
  public final RecyclerView creditCardsList;

  /**
   * A swipe-to-refresh container
   */
  @NonNull
  public final SwipeRefreshLayout creditCardsSwipeRefresh;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private CreditCardsBinding(@NonNull FrameLayout rootView, @NonNull Button creditCardsAddButton,
      @NonNull CreditCardsEmptyViewBinding creditCardsEmptyView,
      @NonNull RecyclerView creditCardsList,
      @NonNull SwipeRefreshLayout creditCardsSwipeRefresh) {
    this.rootView = rootView;
    this.creditCardsAddButton = creditCardsAddButton;
    this.creditCardsEmptyView = creditCardsEmptyView;
    this.creditCardsList = creditCardsList;
    this.creditCardsSwipeRefresh = creditCardsSwipeRefresh;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate a new {@link CreditCardsBinding} instance from the layoutInflater's context.
   * <p>This new instance becomes the root of the inflated view hierarchy.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   */
  @NonNull
  public static CreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link CreditCardsBinding} instance from the layoutInflater's context.
   * <p>If {@code attachToParent} is true, the inflated view is added to {@code parent}.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   * @param parent The ViewGroup to attach this hierarchy to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   *     If true, parent must be not null.
   */
  @NonNull
  public static CreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching separately keeps the new root, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.credit_cards, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return CreditCardsBinding.bind(root);
  }

  /**
   * Bind a new {@link CreditCardsBinding} instance to the root view.
   */
  @NonNull
  public static CreditCardsBinding bind(@NonNull View rootView) {

    // Holds the ID under lookup, so the error reports the first missing view in this order.
    int id;
    missingId: {
      id = R.id.credit_cards_add_button;
      Button creditCardsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsAddButton == null) {
        break missingId;
      }

      id = R.id.credit_cards_empty_view;
      // Kept as a plain View since only its presence matters here. The nested binding resolves its
      // contents.
      View creditCardsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsEmptyView == null) {
        break missingId;
      }
      // An exception from the nested bind propagates unchanged, before the list and refresh
      // container are looked up.
      CreditCardsEmptyViewBinding binding_creditCardsEmptyView = CreditCardsEmptyViewBinding.bind(creditCardsEmptyView);

      id = R.id.credit_cards_list;
      RecyclerView creditCardsList = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsList == null) {
        break missingId;
      }

      id = R.id.credit_cards_swipe_refresh;
      SwipeRefreshLayout creditCardsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsSwipeRefresh == null) {
        break missingId;
      }

      // Reached only when all lookups and the nested bind succeeded.
      return new CreditCardsBinding((FrameLayout) rootView, creditCardsAddButton,
          binding_creditCardsEmptyView, creditCardsList, creditCardsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
