/*
 * Binds the my_orders screen layout: a toolbar, the RecyclerView of orders, and an included
 * preloader section wrapped in a PreloaderBinding. inflate builds the view tree and passes it to
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * absent ID.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class MyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myOrdersList;

  /**
   * Holds the result of PreloaderBinding.bind rather than the View found under
   * my_orders_preloader.
   */
  @NonNull
  public final PreloaderBinding myOrdersPreloader;

  @NonNull
  public final Toolbar toolbar;

  private MyOrdersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView myOrdersList,
      @NonNull PreloaderBinding myOrdersPreloader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.myOrdersList = myOrdersList;
    this.myOrdersPreloader = myOrdersPreloader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.my_orders_list;
      RecyclerView myOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersList == null) {
        break missingId;
      }

      // The preloader is first looked up as a plain View, so its absence is reported with this
      // screen's ID. Only then is it handed to PreloaderBinding.bind, before the toolbar check
      // runs.
      id = R.id.my_orders_preloader;
      View myOrdersPreloader = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersPreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_myOrdersPreloader = PreloaderBinding.bind(myOrdersPreloader);

      // R.id.toolbar is also looked up by the my_orders_empty binding. The search is confined to
      // this rootView, so the shared name causes no clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MyOrdersBinding((LinearLayout) rootView, myOrdersList, binding_myOrdersPreloader,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
