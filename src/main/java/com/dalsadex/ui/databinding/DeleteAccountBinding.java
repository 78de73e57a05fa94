/*
 * Binds the delete_account screen under a FrameLayout root: a comment EditText and its
 * TextInputLayout, a confirm button, an included preloader and a reasons LinearLayout. bind looks
 * these up in that order and wraps the preloader in its own PreloaderBinding. It returns a binding
 * only when all five are found; otherwise it throws a NullPointerException naming the first
 * missing ID. Both inflate overloads end in bind, so a binding never holds a null field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

/**
 * Holds the views as public final fields set once in the private constructor, so a binding can be
 * built only through inflate or bind.
 */
public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText deleteAccountComment;

  @NonNull
  public final TextInputLayout deleteAccountCommentLayout;

  @NonNull
  public final Button deleteAccountConfirm;

  @NonNull
  public final PreloaderBinding deleteAccountPreloader;

  @NonNull
  public final LinearLayout deleteAccountReasons;

  private DeleteAccountBinding(@NonNull FrameLayout rootView, @NonNull EditText deleteAccountComment,
      @NonNull TextInputLayout deleteAccountCommentLayout, @NonNull Button deleteAccountConfirm,
      @NonNull PreloaderBinding deleteAccountPreloader, @NonNull LinearLayout deleteAccountReasons) {
    this.rootView = rootView;
    this.deleteAccountComment = deleteAccountComment;
    this.deleteAccountCommentLayout = deleteAccountCommentLayout;
    this.deleteAccountConfirm = deleteAccountConfirm;
    this.deleteAccountPreloader = deleteAccountPreloader;
    this.deleteAccountReasons = deleteAccountReasons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after any break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.delete_account_comment;
      EditText deleteAccountComment = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountComment == null) {
        break missingId;
      }

      id = R.id.delete_account_comment_layout;
      TextInputLayout deleteAccountCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCommentLayout == null) {
        break missingId;
      }

      id = R.id.delete_account_confirm;
      Button deleteAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirm == null) {
        break missingId;
      }

      id = R.id.delete_account_preloader;
      // Found as a plain View because it is an included layout; PreloaderBinding.bind below turns
      // it into the nested binding the field holds.
      View deleteAccountPreloader = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountPreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_deleteAccountPreloader = PreloaderBinding.bind(deleteAccountPreloader);

      id = R.id.delete_account_reasons;
      LinearLayout deleteAccountReasons = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasons == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new DeleteAccountBinding((FrameLayout) rootView, deleteAccountComment,
          deleteAccountCommentLayout, deleteAccountConfirm, binding_deleteAccountPreloader,
          deleteAccountReasons);
    }
    // Reached only through a break, so id always names a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
