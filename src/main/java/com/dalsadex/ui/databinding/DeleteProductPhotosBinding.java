/*
 * Binds delete_product_photos, a LinearLayout holding a back AppCompatImageButton and a clear
 * Button. bind finds both by ID, back first, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException that names the first missing one. inflate loads the
 * layout and hands its root to bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class DeleteProductPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton deleteProductPhotosBack;

  @NonNull
  public final Button deleteProductPhotosClear;

  private DeleteProductPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton deleteProductPhotosBack,
      @NonNull Button deleteProductPhotosClear) {
    this.rootView = rootView;
    this.deleteProductPhotosBack = deleteProductPhotosBack;
    this.deleteProductPhotosClear = deleteProductPhotosClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteProductPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteProductPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout root, which bind casts to
    // LinearLayout. The view is added to the parent by hand only when attachToParent is true, and
    // the parent must then not be null.
    View root = inflater.inflate(R.layout.delete_product_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteProductPhotosBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // If the back button is missing, the block exits before the clear button is searched, so the
    // error reports delete_product_photos_back even when both are absent.
    missingId: {
      id = R.id.delete_product_photos_back;
      AppCompatImageButton deleteProductPhotosBack = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductPhotosBack == null) {
        break missingId;
      }

      id = R.id.delete_product_photos_clear;
      Button deleteProductPhotosClear = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductPhotosClear == null) {
        break missingId;
      }

      // Only reached when both lookups succeed, so neither field can be null.
      return new DeleteProductPhotosBinding((LinearLayout) rootView, deleteProductPhotosBack,
          deleteProductPhotosClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
