/*
 * Shows a message in a fragment added to a given container, coloured from a theme, and removes it
 * after a delay unless it is static. The static show methods store the settings in arguments. In
 * one transaction they add the new fragment under a tag and remove any live fragment with that
 * tag. onResume and onPause track visible time and schedule or cancel the hide. The shown time is
 * saved across recreation, so the remaining delay shrinks. A click listener adds a tap hint, an
 * overlay and a click handler.
 */
package com.dalsadex.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsadex.ui.R;

public class ToastFragment extends Fragment {

   private static final String LOG_TAG = "Toast";
   private static final String TOAST_DEFAULT_TAG = "toast";

   private static final int TOAST_DEFAULT_DURATION = 2500;
   /**
    * Durations that are not positive skip the scheduled hide, so the toast stays until hide is
    * called.
    */
   private static final int TOAST_STATIC_DURATION = -1;

   private static final int TOAST_SHOW_INTERVAL = 300; // prevents multiple same events

   /**
    * Shared by all tags, so a unique toast under one tag also throttles unique toasts under
    * another tag.
    */
   private static long lastUniqueToastTime;

   public static ToastFragment show(FragmentManager fm, int containerId, int themeId, String message) {
      return show(fm, containerId, themeId, message, TOAST_DEFAULT_DURATION, TOAST_DEFAULT_TAG);
   }

   public static ToastFragment show(FragmentManager fm, int containerId, int themeId, String message, String tag) {
      return show(fm, containerId, themeId, message, TOAST_DEFAULT_DURATION, tag);
   }

   /**
    * Returns null when skipped. That happens when a live fragment already has the tag, or when
    * less than TOAST_SHOW_INTERVAL ms has passed since the last unique toast. For example, with
    * the last one at 1000 and now at 1200, 1300 > 1200 blocks it.
    */
   public static ToastFragment showUnique(FragmentManager fm, int containerId, int themeId, String message, String tag) {
      Fragment current = fm.findFragmentByTag(tag);
      if (current == null || current.isRemoving()) {
         long uniqueToastTime = System.currentTimeMillis();
         if (lastUniqueToastTime + TOAST_SHOW_INTERVAL <= uniqueToastTime) {
            lastUniqueToastTime = uniqueToastTime;
            return show(fm, containerId, themeId, message, TOAST_DEFAULT_DURATION, tag);
         }
      }
      return null;
   }

   public static ToastFragment showStatic(FragmentManager fm, int containerId, int themeId, String message, String tag) {
      return show(fm, containerId, themeId, message, TOAST_STATIC_DURATION, tag);
   }

   private static ToastFragment show(FragmentManager fm, int containerId, int themeId, String message, int duration, String tag) {
      Bundle bundle = new Bundle();
      bundle.putInt("themeId", themeId);
      bundle.putString("message", message);
      bundle.putInt("duration", duration);
      bundle.putString("tag", tag);

      Fragment oldInstance = fm.findFragmentByTag(tag);
      ToastFragment fragment = new ToastFragment();
      fragment.setArguments(bundle);

      FragmentTransaction tx = fm.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .add(containerId, fragment, tag);
      // Swaps out a live toast under the same tag in one transaction; a toast already being
      // removed is left alone.
      if (oldInstance != null && !oldInstance.isRemoving()) {
         tx.remove(oldInstance);
      }
      // Commits even after state is saved, though the change can be lost if the activity is then
      // restored.
      tx.commitAllowingStateLoss();
      return fragment;
   }

   public static void hide(FragmentManager manager) {
      hide(manager, TOAST_DEFAULT_TAG);
   }

   public static void hide(FragmentManager manager, String tag) {
      if (manager == null) return;

      Fragment fragment = manager.findFragmentByTag(tag);
      if (fragment == null) return;

      hide(fragment);
   }

   public static void hide(Fragment fragment) {
      // Ignores fragments that are already leaving or are not toasts.
      if (!fragment.isRemoving() && fragment instanceof ToastFragment) {
         try {
            FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
         } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
         }
      }
   }

   private Bundle tagArguments;
   private int tagId;

   private long durationShown;
   /**
    * Times of the last resume and the last pause; their difference is one visible period.
    */
   private long startTime, endTime;
   private Runnable hideRunnable;

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Adds the latest visible period to the saved total; max gives zero when the last pause came
      // before the last resume.
      outState.putLong("durationShown", durationShown + Math.max(0, endTime - startTime));
      outState.putInt("tagId", tagId);
      outState.putBundle("tagArguments", tagArguments);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState != null) {
         durationShown = savedInstanceState.getLong("durationShown");
         tagId = savedInstanceState.getInt("tagId");
         tagArguments = savedInstanceState.getBundle("tagArguments");
      }
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.toast, container, false);

      TextView toastMessage = view.findViewById(R.id.toast_message);
      toastMessage.setText(getArguments().getString("message"));

      // Falls back to white text on a black background when the theme lacks an attribute.
      TypedArray attr = inflater.getContext().obtainStyledAttributes(getArguments().getInt("themeId"), new int[]{
            android.R.attr.textColor, android.R.attr.background});
      try {
         toastMessage.setTextColor(attr.getColor(0, 0xffffffff));
         view.setBackgroundColor(attr.getColor(1, 0xff000000));
      } finally {
         attr.recycle();
      }
      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Applies a listener that was set before the view existed, when setOnClickListener could
      // only store it.
      setOnClickListener(clickListener);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      clickListener = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Adds the period between the previous resume and pause; on the first resume both times are
      // zero.
      durationShown += endTime - startTime;

      startTime = System.currentTimeMillis();

      int duration = getArguments().getInt("duration");
      if (duration > 0) {
         String tag = getArguments().getString("tag");

         View view = getView();
         hideRunnable = () -> hide(getFragmentManager(), tag);
         // Waits only for the time left. For example, duration 2500 with 1800 already shown posts
         // a 700 ms delay, and the delay is zero once the time is used up.
         view.postDelayed(hideRunnable, Math.max(0, duration - durationShown));
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      endTime = System.currentTimeMillis();
      View view = getView();
      if (view != null && hideRunnable != null) {
         // Cancelled so off-screen time does not count; the next onResume posts a new hide for the
         // remaining time.
         view.removeCallbacks(hideRunnable);
         hideRunnable = null;
      }
   }

   public int getTagId() {
      return tagId;
   }

   public Bundle getTagArguments() {
      return tagArguments;
   }

   public ToastFragment setTagArguments(int tagId, Bundle tagArguments) {
      this.tagId = tagId;
      this.tagArguments = tagArguments;
      return this;
   }

   private OnToastClickListener clickListener;

   /**
    * A null listener removes the tap hint, the overlay and clickability. If there is no view yet,
    * the listener is only stored.
    */
   public ToastFragment setOnClickListener(OnToastClickListener clickListener) {
      this.clickListener = clickListener;

      View fragmentView = getView();
      if (fragmentView != null) {
         TextView messageView = fragmentView.findViewById(R.id.toast_message);
         messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, clickListener != null ? R.drawable.ic_toast_tap_hint : 0, 0);

         View overlayView = fragmentView.findViewById(R.id.toast_overlay);
         overlayView.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);

         fragmentView.setOnClickListener(clickListener != null ? this::onToastClick : null);
         fragmentView.setClickable(clickListener != null);
         fragmentView.setFocusable(clickListener != null);
      }
      return this;
   }

   private void onToastClick(View view) {
      if (clickListener == null) return;
      clickListener.onToastClick(this);
   }

   public interface OnToastClickListener {
      void onToastClick(ToastFragment fragment);
   }
}
