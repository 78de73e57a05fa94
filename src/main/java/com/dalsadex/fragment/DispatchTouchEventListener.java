/*
 * Single callback that takes a MotionEvent and returns a boolean.
 */
package com.dalsadex.fragment;

import android.view.MotionEvent;

public interface DispatchTouchEventListener {
   boolean onDispatchTouchEvent(MotionEvent event);
}
