/*
 * Robolectric tests that drive ZoomAdjuster and CustomZoomAdjuster through hand-built touch
 * events, each view sitting alone on a bare Activity. The helper drawn attaches a view as the
 * activity's content, lets the main looper lay it out, and draws it once, which puts it in the
 * state a device would reach. The helpers event, rotate and pan replay single-finger and
 * two-finger gestures on it. The tests check three things: drawing with no item must not throw,
 * turning a newly added item starts from that item's own angle, and a two-finger move shifts the
 * image matrix by the fingers' travel.
 */
package com.example.dresscolor.zoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The movable-layer views of the dress-up and style screens, on a screen of their own. */
@RunWith(RobolectricTestRunner.class)
public class ZoomViewsTest {

    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lays the view out on its screen and draws it once, as a device would. */
    private static <T extends View> T drawn(T view) {
        // A view already on a screen, as on the second rotate in a test, is only redrawn and keeps
        // its layout. The idle lets the layout pass run, so getWidth and getHeight are non-zero
        // before the bitmap below is made, since createBitmap rejects a zero size.
        if (view.getParent() == null) {
            ((Activity) view.getContext()).setContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bitmap is thrown away; only the draw pass matters, run as a device would before the
        // first touch.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** A touch event with one pointer per (x, y) pair. */
    private static MotionEvent event(int action, float... xy) {
        // Values are read in (x, y) pairs, so (20, 100, 60, 100) gives two pointers with ids 0 and
        // 1; an odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, and meta state, button state, device, edge flags, source and
        // flags are all 0; both precisions are 1.
        return MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Turns the selected layer by dragging its rotate handle 20 px up in two steps. */
    private static void rotate(View view, Rect handle, boolean firstDragOfTheView) {
        // Touching the handle's exact centre keeps the press inside the handle's rect even when
        // the rect is small.
        float x = handle.exactCenterX(), y = handle.exactCenterY();
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        if (firstDragOfTheView) {
            // The view's very first rotate step turns nothing.
            view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x, y));
        }
        // The pointer's y drops by 20 while x stays put, which turns the layer around its pivot.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x, y - 20));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y - 20));
    }

    /** Two fingers put down and moved 50 px right together; answers how far the view's picture moved. */
    private static float pan(ImageView view) {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 20, 100));
        // The pointer index 1 shifted into the action marks the second finger as the one going
        // down, at (60, 100), while the first stays at (20, 100).
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 100, 60, 100));
        // The matrix is read after both fingers are down, so any change made by the pointer-down
        // itself does not count toward the result.
        float[] before = new float[9], after = new float[9];
        view.getImageMatrix().getValues(before);
        // Both fingers move 50 px right (20 to 70 and 60 to 110), so their midpoint moves 50 and
        // the expected translation change is 50.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 70, 100, 110, 100));
        view.getImageMatrix().getValues(after);
        return after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X];
    }

    private static Bitmap item() {
        // An opaque, single-colour 100x100 bitmap, so the layer has a definite size and can be hit
        // anywhere inside it.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC3333);
        return bitmap;
    }

    @Test
    public void aViewDrawnBeforeItHasAnItemDrawsNothing() {
        // The test has no assertion; it passes only if neither draw throws with an empty layer
        // list.
        drawn(new ZoomAdjuster(screen()));
        drawn(new CustomZoomAdjuster(screen()));
    }

    /** A new item, after another was turned, turns from its own angle. */
    @Test
    public void rotationGoesOnFromTheSelectedItemsOwnAngle() {
        ZoomAdjuster adjuster = new ZoomAdjuster(screen());
        adjuster.setName_Bitmap(item());
        adjuster.setTouchable(true);
        adjuster.setValidLine(false);
        // Java evaluates drawn(adjuster) before reading adjuster.rotate, so the handle rect is the
        // one set by this draw.
        rotate(drawn(adjuster), adjuster.rotate, true);
        float turn = adjuster.zoomAdjstrArray.get(0).getRotate();
        adjuster.setName_Bitmap(item());
        // The second gesture has no extra first step. The entry at index 0 must still hold the
        // angle the first gesture left, within 0.01.
        rotate(drawn(adjuster), adjuster.rotate, false);
        assertEquals(turn, adjuster.zoomAdjstrArray.get(0).getRotate(), 0.01f);

        // CustomZoomAdjuster repeats the check without the touchable and valid-line setup the
        // first view needed.
        CustomZoomAdjuster custom = new CustomZoomAdjuster(screen());
        custom.setName_Bitmap(item());
        rotate(drawn(custom), custom.rotate, true);
        turn = custom.zoomAdjstrArray.get(0).getRotate();
        custom.setName_Bitmap(item());
        rotate(drawn(custom), custom.rotate, false);
        assertEquals(turn, custom.zoomAdjstrArray.get(0).getRotate(), 0.01f);
    }

    @Test
    public void twoFingersMoveThePicture() {
        ZoomAdjuster adjuster = new ZoomAdjuster(screen());
        adjuster.setName_Bitmap(item());
        adjuster.setTouchable(true);
        assertEquals(50, pan(drawn(adjuster)), 0.01f);

        CustomZoomAdjuster custom = new CustomZoomAdjuster(screen());
        custom.setName_Bitmap(item());
        // Unlike ZoomAdjuster, this view also gets a bitmap through setBitmap before it is panned.
        custom.setBitmap(item());
        assertEquals(50, pan(drawn(custom)), 0.01f);
    }
}
