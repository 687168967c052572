package com.example.headshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws image2 left of a vertical white line at thumbX and image1 right of it, labelled "After"
 * and "Before", while sweeping the line across the view.
 */
public class BeforeAfterView extends AppCompatImageView {

    private Bitmap image1;
    private Bitmap image2;
    private Paint paint;
    private Rect imageRect;
    private Rect thumbRect;
    private float thumbX;
    private boolean movingRight;
    private Handler handler;
    private Runnable moveSliderRunnable;
    private Bitmap scaledImage1;
    private Bitmap scaledImage2;
    private int globalHeight;
    private int globalWidth;
    private Boolean isEndofShow = false;

    private int slideCount = 0;

    public BeforeAfterView(Context context) {
        super(context);
        init();
    }

    public BeforeAfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BeforeAfterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        imageRect = new Rect();
        thumbRect = new Rect();
        thumbX = 0;
        movingRight = true;
        handler = new Handler();

        // Reposts itself with zero delay, so it runs each main-loop turn until removed. onDraw
        // removes it once isEndofShow is set.
        moveSliderRunnable = new Runnable() {
            @Override
            public void run() {
                if (slideCount < 5) {
                    moveSlider();
                }
                // Schedule the next movement
                handler.postDelayed(this, 0);
            }
        };
    }

    public void setImage1(Bitmap image) {
        this.image1 = image;
        this.scaledImage1 = null;
        invalidate();
    }

    public void setImage2(Bitmap image) {
        this.image2 = image;
        this.scaledImage2 = null;
        invalidate();
    }

    /**
     * Only the height is read, as the label baseline 50 px above it.
     */
    public void setGlobalHeightWidth(int width, int height) {
        this.globalHeight = height;
        this.globalWidth = width;
    }

    /**
     * Resets slideCount only; thumbX and the direction keep their current values.
     */
    public void setSliderAnimationActive(Boolean animationActive) {
        slideCount = 0;
        if (animationActive) {
            // Start the slider animation
            isEndofShow = false;
            handler.postDelayed(moveSliderRunnable, 0);
        } else {
            // Stop the slider animation
            handler.removeCallbacks(moveSliderRunnable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After the show ends, every draw cancels any pending slider step.
        if (isEndofShow) {
            handler.removeCallbacks(moveSliderRunnable);
        }
        if (image1 == null || image2 == null) {
            return;
        }

        int image1Width, image1Height, image2Width, image2Height;

            // Fitted once per image set; setImage1 clears scaledImage1 so a new image is fitted
            // again. A 2000x2000 image in a 1080x1600 view gets scale min(0.54, 0.8) = 0.54, giving
            // 1080x1080. A zero-sized view gives scale 0, and createScaledBitmap then throws.
            if (scaledImage1 == null) {
                image1Width = image1.getWidth();
                image1Height = image1.getHeight();

                // Calculate the maximum scale factor to fit the image within the view bounds
                int viewWidth = getWidth();
                int viewHeight = getHeight();
                float scale = Math.min((float) viewWidth / image1Width, (float) viewHeight / image1Height);

                // Scale the image while maintaining its aspect ratio
                int scaledWidth = Math.round(scale * image1Width);
                int scaledHeight = Math.round(scale * image1Height);
                scaledImage1 = Bitmap.createScaledBitmap(image1, scaledWidth, scaledHeight, true);

                // Now image1 is zoomed out to fit the view.
                image1 = scaledImage1.copy(Bitmap.Config.ARGB_8888, true);
            }


            if (scaledImage2 == null) {
                // Original dimensions of the image
                image2Width = image2.getWidth();
                image2Height = image2.getHeight();

                // Calculate the maximum scale factor to fit the image within the view bounds
                int viewWidth = getWidth();
                int viewHeight = getHeight();
                float scale = Math.min((float) viewWidth / image2Width, (float) viewHeight / image2Height);

                // Scale the image while maintaining its aspect ratio
                int scaledWidth = Math.round(scale * image2Width);
                int scaledHeight = Math.round(scale * image2Height);
                scaledImage2 = Bitmap.createScaledBitmap(image2, scaledWidth, scaledHeight, true);

                // Now image2 is zoomed out to fit the view.
                image2 = scaledImage2.copy(Bitmap.Config.ARGB_8888, true);
            }

        // scaleX times width gives back thumbX, so clipWidth is thumbX truncated. Zoom grows 10%
        // per image width or height: thumbX 540 on a 1080x1080 image gives scales 1.05 both ways.
        float scaleX = thumbX / image1.getWidth();
        float scaleX2 = thumbX / image1.getWidth();
        float scaleY = thumbX / image1.getHeight();


        int clipWidth = (int) (scaleX * image1.getWidth());
        float scale1 = 1 + (scaleX2 * 0.1f);
        float scale2 = 1 + (scaleY * 0.1f);
        float scale3 = 1;

        Log.d("testing", "zoom in scale width--> " + scale1);
        Log.d("testing", "zoom in scale height--> " + scale2);
        Log.d("testing", "zoom out scale--> " + scale3);


        canvas.save();
        canvas.scale(1.0f, 1.0f);
        canvas.drawBitmap(image1, null, imageRect, paint);
        canvas.restore();

        canvas.save();
        canvas.scale(scale1, scale2);
        canvas.translate(0.0f, 0.0f);
        // Both halves use the same zoom, so the seam at clipWidth and the divider drawn next line
        // up.
        canvas.drawBitmap(image2, new Rect(0, 0, clipWidth, image2.getHeight()), new Rect(0, 0, clipWidth, image2.getHeight()), paint);
        canvas.restore();

        canvas.save();
        canvas.scale(scale1, scale2);
        canvas.translate(0.0f, 0.0f);
        canvas.drawBitmap(image1, new Rect(clipWidth, 0, image1.getWidth(), image1.getHeight()), new Rect(clipWidth, 0, image1.getWidth(), image1.getHeight()), paint);


        // Clamped to the image width before drawing the 6 px wide line, 3 px each side of thumbX.
        thumbX = Math.max(0, Math.min(thumbX, image1.getWidth()));
        thumbRect.set((int) thumbX - 3, 0, (int) thumbX + 3, getHeight());
        paint.setColor(getResources().getColor(android.R.color.white));
        canvas.drawRect(thumbRect, paint);
        canvas.restore();

        canvas.save(); // Save the current canvas state

        // Text size 0 hides both labels once the show has ended.
        if (isEndofShow) {
            paint.setTextSize(0);
        } else {
            paint.setTextSize(40);
        }
        paint.setColor(getResources().getColor(android.R.color.white)); // You can change the text color here

        // Draw the "After" text on the left side of the slider
        float afterTextWidth = paint.measureText("After");
        // With thumbX 500 and text widths 80 and 100, "After" starts at x 370 and "Before" at 580.
        canvas.drawText("After", thumbX - (afterTextWidth / 2) - 90, globalHeight - 50, paint);

        // Draw the "Before" text on the right side of the slider
        float beforeTextWidth = paint.measureText("Before");
        canvas.drawText("Before", thumbX + (beforeTextWidth / 2) + 30, globalHeight - 50, paint);

        canvas.restore(); // Restore the canvas state
        canvas.save();

    }

    /**
     * Both branches use a fifth of the width. On a 1000 px wide view the line moves 1 px per step
     * within 200 px of either edge, 6 px elsewhere.
     */
    private void moveSlider() {
        int divideFactor;
        if (getWidth() > getHeight()) {
            divideFactor = getWidth() / 5; // Adjust the divideFactor as needed
        } else {
            divideFactor = getWidth() / 5; // Adjust the divideFactor as needed
        }

        int current_speed = 6; // Set the maximum speed
        int reduceSpeedTo = 1; // Set the reduced speed

        // Define the threshold at which we start changing speed
        int threshold = divideFactor;

        // Calculate the distance between the slider and the nearest edge
        int distanceToCenter = Math.min((int) thumbX, getWidth() - (int) thumbX);

        // If the slider is close to an edge, reduce the speed to 1; otherwise, 6
        if (distanceToCenter < threshold) {
            current_speed = reduceSpeedTo;
        }
        System.out.println("current speed---------->> " + current_speed);
        // Landscape turns between 40 and width-90, portrait between 30 and width-40. The third
        // rightward sweep runs to the full width. Only rightward turns increment slideCount; at 3,
        // isEndofShow ends the show.
        if (getWidth() > getHeight()) {
            if (slideCount < 3) {
                if (movingRight) {
                    thumbX += current_speed;

                    if (slideCount == 2) {
                        if (thumbX >= getWidth()) {
                            thumbX = getWidth();
                            movingRight = false;
                            slideCount++;

                        }
                    } else {
                        if (thumbX >= getWidth() - 90) {
                            thumbX = getWidth() - 90;
                            movingRight = false;
                            slideCount++;
                        }
                    }
                } else {
                    thumbX -= current_speed;

                    if (thumbX <= 40) {
                        thumbX = 40;
                        movingRight = true;
                    }
                }
            } else {
                isEndofShow = true;
            }


        } else {

            if (slideCount < 3) {
                if (movingRight) {
                    thumbX += current_speed;

                    if (slideCount == 2) {
                        if (thumbX >= getWidth()) {
                            thumbX = getWidth();
                            movingRight = false;
                            slideCount++;

                        }
                    } else {
                        if (thumbX >= getWidth() - 40) {
                            thumbX = getWidth() - 40;
                            movingRight = false;
                            slideCount++;
                        }
                    }
                } else {
                    thumbX -= current_speed;

                    if (thumbX <= 30) {
                        thumbX = 30;
                        movingRight = true;
                    }
                }
            } else {
                isEndofShow = true;
            }
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(moveSliderRunnable);

    }

}
