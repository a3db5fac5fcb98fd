/*
 * Computes a child view's hit rectangle in an ancestor's coordinates by walking up the parent
 * chain and summing each view's left and top from getHitRect. The walk stops at the given parent
 * or the Activity's decor view and subtracts the scroll of each ScrollView or HorizontalScrollView
 * it passes.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

public class ViewRectUtils {

    /**
     * Get hit rectangle in its parent.
     *
     * @param child  A child view.
     * @param parent A parent view of the child.
     * @return The child's rectangle relative to the parent.
     */
    public static Rect getHitRectInParent(final View parent, final View child) {
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        // With a non-Activity context decorView stays null, and only reaching parent ends the
        // walk.
        View decorView = null;
        Context context = child.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            decorView = activity.getWindow().getDecorView();
        }
        Rect hitRect = new Rect();
        Rect tmpRect = new Rect();

        if (child == parent) {
            child.getHitRect(hitRect);
            return hitRect;
        }
        View current = child;
        while (current != null) {
            if (current == decorView || current == parent) {
                break;
            }

            // A child at (10, 20) in A at (5, 5) in parent gives left 15, top 25; a
            // NoSaveStateFrameLayout adds no offset.
            current.getHitRect(tmpRect);
            if (!"NoSaveStateFrameLayout".equals(current.getClass().getSimpleName())) {
                hitRect.left += tmpRect.left;
                hitRect.top += tmpRect.top;
            }

            current = (View) current.getParent();
            if (current == null) {
                throw new IllegalArgumentException(
                        "the view is not showing in the window!");
            }

            // Scroll is subtracted when current is the scroll view's direct child, whose offset
            // the next pass adds.
            if (current.getParent() instanceof ScrollView) {
                int scrollY = ((ScrollView) current.getParent()).getScrollY();
                hitRect.top -= scrollY;
            }

            if (current.getParent() instanceof HorizontalScrollView) {
                int scrollX = ((HorizontalScrollView) current.getParent()).getScrollX();
                hitRect.left -= scrollX;
            }

            // Jumping to the ViewPager means the page view's own offset is never added.
            if (current.getParent() != null && current.getParent() instanceof ViewPager) {
                current = (View) current.getParent();
            }
        }

        // Right and bottom come from measured size, not laid-out bounds.
        hitRect.right = hitRect.left + child.getMeasuredWidth();
        hitRect.bottom = hitRect.top + child.getMeasuredHeight();
        return hitRect;
    }
}
