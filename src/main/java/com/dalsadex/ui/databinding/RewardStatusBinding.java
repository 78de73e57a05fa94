/*
 * Wraps the reward_status layout, a ScrollView root with fifteen required descendants. These are a
 * description block, a progress indicator with its container, two images at either end of it, a
 * badge, title and description texts, status texts, and a steps card with its own layout and
 * title. bind resolves the children in alphabetical field order and builds the holder only if all
 * are found; the inflate overloads inflate the layout and delegate to bind. getRoot returns the
 * ScrollView, which is the view callers attach.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalsadex.ui.R;

public final class RewardStatusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout descriptionBlock;

  @NonNull
  public final ImageView fromPink;

  /**
   * profileStatusProgress is a Material LinearProgressIndicator, not a framework ProgressBar, so
   * the layout must use that class for the lookup cast to succeed.
   */
  @NonNull
  public final LinearProgressIndicator profileStatusProgress;

  @NonNull
  public final ConstraintLayout progressBlock;

  @NonNull
  public final ImageView rewardBadge;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView statusSubTitle;

  @NonNull
  public final TextView statusTitle;

  /**
   * stepsBlock is an androidx CardView, and stepsLayout below it is a separate required
   * LinearLayout.
   */
  @NonNull
  public final CardView stepsBlock;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final ImageView toGold;

  @NonNull
  public final LinearLayout viewTop;

  private RewardStatusBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout descriptionBlock, @NonNull ImageView fromPink,
      @NonNull LinearProgressIndicator profileStatusProgress,
      @NonNull ConstraintLayout progressBlock, @NonNull ImageView rewardBadge,
      @NonNull TextView rewardDesc, @NonNull TextView rewardTitle, @NonNull TextView statusDesc,
      @NonNull TextView statusSubTitle, @NonNull TextView statusTitle, @NonNull CardView stepsBlock,
      @NonNull LinearLayout stepsLayout, @NonNull TextView stepsTitle, @NonNull ImageView toGold,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.descriptionBlock = descriptionBlock;
    this.fromPink = fromPink;
    this.profileStatusProgress = profileStatusProgress;
    this.progressBlock = progressBlock;
    this.rewardBadge = rewardBadge;
    this.rewardDesc = rewardDesc;
    this.rewardTitle = rewardTitle;
    this.statusDesc = statusDesc;
    this.statusSubTitle = statusSubTitle;
    this.statusTitle = statusTitle;
    this.stepsBlock = stepsBlock;
    this.stepsLayout = stepsLayout;
    this.stepsTitle = stepsTitle;
    this.toGold = toGold;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.reward_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id, and a null result leaves the block early. The code after the
    // block then names exactly the first absent view among the fifteen, and later ones are not
    // checked.
    missingId: {
      id = R.id.description_block;
      // findChildViewById searches below rootView and excludes rootView itself, then casts to the
      // declared class. A view with the right id but the wrong type throws ClassCastException
      // instead of being reported as missing.
      LinearLayout descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.from_pink;
      ImageView fromPink = ViewBindings.findChildViewById(rootView, id);
      if (fromPink == null) {
        break missingId;
      }

      id = R.id.profile_status_progress;
      LinearProgressIndicator profileStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusProgress == null) {
        break missingId;
      }

      id = R.id.progress_block;
      ConstraintLayout progressBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBlock == null) {
        break missingId;
      }

      id = R.id.reward_badge;
      ImageView rewardBadge = ViewBindings.findChildViewById(rootView, id);
      if (rewardBadge == null) {
        break missingId;
      }

      id = R.id.reward_desc;
      TextView rewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.status_sub_title;
      TextView statusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubTitle == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.steps_block;
      CardView stepsBlock = ViewBindings.findChildViewById(rootView, id);
      if (stepsBlock == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.to_gold;
      ImageView toGold = ViewBindings.findChildViewById(rootView, id);
      if (toGold == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others, and the field name viewTop matches it
      // as written.
      id = R.id.viewTop;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the ScrollView cast fails with
      // ClassCastException if the supplied root is another type.
      return new RewardStatusBinding((ScrollView) rootView, descriptionBlock, fromPink,
          profileStatusProgress, progressBlock, rewardBadge, rewardDesc, rewardTitle, statusDesc,
          statusSubTitle, statusTitle, stepsBlock, stepsLayout, stepsTitle, toGold, viewTop);
    }
    // getResourceName yields the package:type/entry form for the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
