/*
 * Wraps the Material bottom sheet behavior so that touch drags, nested scrolls and nested flings
 * reach it only while one flag allows them. Each of the four overridden callbacks checks the flag
 * first, so while it is false the base behavior never sees the event and CoordinatorLayout gets
 * false. Callers fetch the attached instance with from() and toggle the flag with
 * setAllowUserDragging. State changes made from code go through the base class untouched.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NonDraggableBottomSheet<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Starts false, so a newly attached sheet ignores user drags until it is enabled.
     */
    private boolean mAllowUserDragging = false;

    public NonDraggableBottomSheet() {
        super();
    }


    public NonDraggableBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Reads the behavior from the view's CoordinatorLayout params. It throws
     * IllegalArgumentException if the view is not a CoordinatorLayout child or has a different
     * behavior. The final cast is unchecked, so V is not verified.
     */
    public static <V extends View> NonDraggableBottomSheet<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException(
                    "The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();
        if (!(behavior instanceof NonDraggableBottomSheet)) {
            throw new IllegalArgumentException(
                    "The view is not associated with NonDraggableBottomSheet");
        }
        return (NonDraggableBottomSheet<V>) behavior;
    }


    public void setAllowUserDragging(boolean allowUserDragging) {
        mAllowUserDragging = allowUserDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent,
                                         V child, MotionEvent event) {
        // The && short-circuits: with dragging off, the base class is never called, so it never
        // starts tracking the gesture.
        return mAllowUserDragging
                && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child,
                                MotionEvent event) {
        return mAllowUserDragging && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent,
                                       V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning false declines the nested scroll, so scrolling content inside the sheet cannot
        // drag it either.
        return mAllowUserDragging
                && super.onStartNestedScroll(parent, child, directTargetChild,
                target, nestedScrollAxes);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout,
                                    V child, View target, float velocityX, float velocityY) {
        return mAllowUserDragging
                && super.onNestedPreFling(coordinatorLayout, child, target,
                velocityX, velocityY);
    }

    public boolean isAllowUserDragging() {
        return mAllowUserDragging;
    }
}
