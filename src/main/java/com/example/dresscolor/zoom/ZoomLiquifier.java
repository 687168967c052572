/*
 * Draws one bitmap stretched into the first rectangle of a ZoomAdjuster, rotated about the centre
 * of its drawRect, and lets a single-finger drag push a square patch of that image into a local
 * warp. A press inside the rectangle cuts a patch around the finger and punches a slightly smaller
 * transparent hole in the bitmap. While the finger moves, onDraw draws the patch as a 3x3 vertex
 * mesh whose centre vertex follows the finger, and on release or cancel that mesh is baked into a
 * new bitmap. With setTouchable(true), touches instead feed pinch and scroll detectors that update
 * userMatrix. getFinalBitmap crops the current result back to the rectangle's size.
 */
package com.example.dresscolor.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ZoomLiquifier extends ImageView {

	private Bitmap bitmap,clipBitmap;
	/**
	 * x0/x1/x2 and y0/y1/y2 are the left, centre and right columns and the top, middle and bottom
	 * rows of the patch grid, in view coordinates until getCurrentBitmap shifts them into bitmap
	 * coordinates; lastX/lastY is the dragged centre vertex.
	 */
	private int x0,y0,x1,y1,x2,y2,lastX,lastY;
	private RectF tempRect;
	private float aspectWidth;
	private ScaleGestureDetector scaleGestureDetector;
	private GestureDetector gestureDetector;
	private final float DEFAULT_SCALE = 1;
	/**
	 * Cell counts for drawBitmapMesh: 2x2 cells need (2+1)*(2+1) = 9 vertices, hence the 18-float
	 * vertex arrays.
	 */
	private static final int WIDTH = 2, HEIGHT= 2;
	private float preScale = DEFAULT_SCALE, scaleFactor = DEFAULT_SCALE,translateX = 0.0f, translateY = 0.0f;
	private Paint drawPaint,mDraw;
	private Matrix userMatrix = new Matrix();
	private ZoomAdjuster zoomAdjuster;
	private Context context;
	/**
	 * Side length in pixels of the square patch, kept even by setAspectBoxRatio.
	 */
	private int aspectBoxRatio;
	private boolean isTouchable = false;
	private boolean isMove = false;
	/**
	 * Fraction of the rectangle's mean side that is used as the patch size.
	 */
	private float aspectRatio = 0.65f;
	
	/**
	 * Cumulative pinch zoom, which onScale keeps within the two limits below.
	 */
	private float currScaleUser = 1.0f;
	private float minScaleValueUser = 0.3f;
	private float maxScaleValueUser = 10.0f;
	
	public ZoomLiquifier(Context context,Bitmap bitmap,ZoomAdjuster zoomAdjuster) {
		super(context);
		init(context,bitmap,zoomAdjuster);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	private void init(Context context,Bitmap bitmap,ZoomAdjuster zoomAdjuster){
		
		this.context = context;
		this.zoomAdjuster = zoomAdjuster;
		scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
		gestureDetector = new GestureDetector(context, new GestureListener());
		drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		this.bitmap = bitmap;
		mDraw = new Paint(Paint.FILTER_BITMAP_FLAG);
		// The patch size comes from the mean of the rectangle's width and height; for example, a
		// 400x300 rectangle gives 350, times 0.65 is 227.5, truncated to 227, then made even as
		// 228.
		aspectWidth = (zoomAdjuster.zoomAdjstrArray.get(0).getRectf().width()+zoomAdjuster.zoomAdjstrArray.get(0).getRectf().height())/2;
		
		aspectBoxRatio = (int)(aspectWidth*aspectRatio);
		setAspectBoxRatio();
		invalidate();
	}
	
	// Rounds the box size up to an even number
	private void setAspectBoxRatio(){
		
		// Evenness matters because the grid is built as centre ± aspectBoxRatio/2, so it spans
		// exactly aspectBoxRatio pixels, matching clipBitmap's size; one increment makes any odd
		// value even, so the recursion stops after one extra call.
		if(aspectBoxRatio%2 != 0) {
			aspectBoxRatio+=1;
			setAspectBoxRatio();
		}
		
	}
	
	public boolean isTouchable() {
		return isTouchable;
	}

	public void setTouchable(boolean isTouchable) {
		this.isTouchable = isTouchable;
	}

	/**
	 * Recomputes the patch size from the current rectangle in the same way as init, so the patch
	 * tracks the rectangle's size.
	 */
	public void setBitmap(Bitmap bitmap){
		
		this.bitmap = bitmap;
		aspectWidth = (zoomAdjuster.zoomAdjstrArray.get(0).getRectf().width()+zoomAdjuster.zoomAdjstrArray.get(0).getRectf().height())/2;
		aspectBoxRatio = (int)(aspectWidth*aspectRatio);
		setAspectBoxRatio();
		invalidate();
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// In touchable mode every event goes to the zoom and pan detectors and is consumed, and
		// the liquify logic below is skipped.
		if(isTouchable){
			scaleGestureDetector.onTouchEvent(event);
			gestureDetector.onTouchEvent(event);
			invalidate();
			return true;
		}
		
		// Coordinates are truncated to whole pixels, so the grid and the clip rectangle use
		// integer positions.
		int x = (int)event.getX();
		int y = (int)event.getY();
		
		final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
            	
            	// Returning false for a press outside the rectangle means the view is not sent the
            	// rest of that gesture, so MOVE, UP and CANCEL only arrive after a press that has
            	// set up tempRect and clipBitmap.
            	if(zoomAdjuster.zoomAdjstrArray.get(0).getRectf().contains(x,y)){
            		
            		// Example: with aspectBoxRatio 228 and a press at (300,200), the grid runs
            		// from (186,86) through (300,200) to (414,314).
            		x0 = x-aspectBoxRatio/2;
    				y0 = y-aspectBoxRatio/2;
    				lastX = x1 = x;
    				lastY = y1 = y;
    				x2 = x+aspectBoxRatio/2;
    				y2 = y+aspectBoxRatio/2;
    				// tempRect is the small zone in which the finger may steer the centre vertex;
    				// it is about aspectBoxRatio/8 wide, for example 28 px for 228, because
    				// integer division gives 228/16 = 14.
    				tempRect = new RectF(x1-aspectBoxRatio/16,y1-aspectBoxRatio/16, x1+aspectBoxRatio/16, y1+aspectBoxRatio/16);
    				generateClipBitmap(x0,y0);
    				isMove = true;
            		
            	}
            	else
            		return false;
    	        	
                break;
            }
            case MotionEvent.ACTION_MOVE: {
            	// Only moves inside tempRect update the centre vertex, which caps how far the warp
            	// can stretch; outside it the vertex stays at the last accepted point while isMove
            	// stays true.
            	if(tempRect.contains(x,y)){
            		lastX = x;
    				lastY = y;
            	}
            	
				isMove = true;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                
                break;
            }

            case MotionEvent.ACTION_UP: {
                
            	// Bakes the warped patch into the bitmap once per drag; isMove is cleared first so
            	// onDraw stops drawing the live mesh.
            	if(isMove){
                	isMove = false;
                	getCurrentBitmap();
                }
            	
                break;
            }
            
            case MotionEvent.ACTION_CANCEL: {
                
            	// A cancelled drag puts the patch back unwarped so the hole is filled.
            	if(isMove){
            		isMove = false;
            		lastX = x1;
            		lastY = y1;
            		getCurrentBitmap();
            	}
            	
                break;
            }
        }

        // Redraws after every handled event so the live mesh follows the finger.
        invalidate();
        
		return true;
		
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Maps the adjuster's points through the image matrix in place, so m_transformedPoints
		// holds on-screen positions on each frame.
		getImageMatrix().mapPoints(zoomAdjuster.m_transformedPoints);
		canvas.save();
		// The whole picture, mesh included, is rotated about the centre of drawRect by the first
		// adjuster's angle.
		canvas.rotate(zoomAdjuster.zoomAdjstrArray.get(0).getRotate(), zoomAdjuster.drawRect.exactCenterX(), zoomAdjuster.drawRect.exactCenterY());

		if (bitmap != null) {
			
			// The bitmap is stretched to fill the rectangle; after a press it already has about
			// the rectangle's pixel size, so it is drawn nearly 1:1.
			canvas.drawBitmap(bitmap, null, new RectF(zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
					zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
					zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
					zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom),zoomAdjuster.alphaPaint);
			
			// During a drag the patch is drawn over the hole left by generateClipBitmap, with its
			// grid in view coordinates.
			if(isMove && clipBitmap != null){
				// 3x3 mesh whose centre vertex follows the drag point
				float[] mVerts = new float[18];
				mVerts[0] = x0;
				mVerts[1] = y0;
				mVerts[2] = x1;
				mVerts[3] = y0;
				mVerts[4] = x2;
				mVerts[5] = y0;
				mVerts[6] = x0;
				mVerts[7] = y1;
				mVerts[8] = lastX;
				mVerts[9] = lastY;
				mVerts[10] = x2;
				mVerts[11] = y1;
				mVerts[12] = x0;
				mVerts[13] = y2;
				mVerts[14] = x1;
				mVerts[15] = y2;
				mVerts[16] = x2;
				mVerts[17] = y2;
				canvas.drawBitmapMesh(clipBitmap, WIDTH, HEIGHT,
					     mVerts, 0, null, 0, zoomAdjuster.alphaPaint);
			}
			
			canvas.restore();
		}
		
	}
	
	/**
	 * Copies the square at view position (x,y) into clipBitmap, then replaces bitmap with a
	 * rectangle-sized copy in which the inside of that square is transparent.
	 */
	private void generateClipBitmap(int x,int y){
		
		clipBitmap = Bitmap.createBitmap(aspectBoxRatio,aspectBoxRatio,Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(clipBitmap);
	    // Scaling to the rectangle's size lets the offsets x - left and y - top address pixels of
	    // temp directly.
	    Bitmap temp = Bitmap.createScaledBitmap(bitmap, (int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().width(), (int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().height(), true);
	    canvas.drawBitmap(temp, 
	    		new Rect((int)(x-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left),
	    		(int)(y-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top), 
	    		(int)(x-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left+aspectBoxRatio),
	    		(int)(y-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top+aspectBoxRatio)),
				new Rect(0, 0,clipBitmap.getWidth(), clipBitmap.getHeight()), drawPaint);
		
		Bitmap b2 = clipBitmap.copy(Bitmap.Config.ARGB_8888, true);
		// Only the size of b4 is used: it becomes an opaque black square 4 px smaller than the
		// patch, placed 2 px inside the patch's square to act as a mask.
		Bitmap b4 = Bitmap.createScaledBitmap(b2, b2.getWidth()-4, b2.getHeight()-4, true);
		b4.eraseColor(Color.BLACK);
		Bitmap b5 = Bitmap.createBitmap(temp.getWidth(),temp.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(b5);
		canvas2.drawBitmap(b4,(int)(x-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left)+2,(int)(y-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top)+2,drawPaint);
		
		// SRC_OUT keeps temp's pixels only where the destination is transparent, so drawing temp
		// over the black mask leaves a hole with a 2-pixel rim of original pixels round it, which
		// the patch's outer edge later covers.
		drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		canvas2.drawBitmap(temp, 0, 0,drawPaint);
		// The xfermode is cleared because drawPaint is shared by later draws, including the one in
		// getCurrentBitmap.
		drawPaint.setXfermode(null);
		// bitmap now has the rectangle's pixel size rather than the source's, so bitmap-local
		// coordinates equal view offsets from the rectangle's corner.
		bitmap = b5; 
		
	}
	
	/**
	 * Shifts the grid from view to bitmap coordinates by subtracting the rectangle's left and top,
	 * then draws the bitmap plus the warped patch into a new bitmap. It relies on
	 * generateClipBitmap having sized bitmap to the rectangle. The grid fields stay in bitmap
	 * coordinates, and onDraw does not read them again until the next press resets them, since
	 * isMove is already false.
	 */
	private void getCurrentBitmap(){
		
		x0-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left;
		y0-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top;
		x1-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left;
		y1-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top;
		x2-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left;
		y2-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top;
		lastX-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left;
		lastY-=(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top;
		
		// Drawing into a fresh bitmap leaves the previous bitmap object untouched.
		Bitmap b5 = Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(b5);
		canvas2.drawBitmap(bitmap,0,0,drawPaint);
		float[] mVerts = new float[18];
		mVerts[0] = x0;
		mVerts[1] = y0;
		mVerts[2] = x1;
		mVerts[3] = y0;
		mVerts[4] = x2;
		mVerts[5] = y0;
		mVerts[6] = x0;
		mVerts[7] = y1;
		mVerts[8] = lastX;
		mVerts[9] = lastY;
		mVerts[10] = x2;
		mVerts[11] = y1;
		mVerts[12] = x0;
		mVerts[13] = y2;
		mVerts[14] = x1;
		mVerts[15] = y2;
		mVerts[16] = x2;
		mVerts[17] = y2;
		canvas2.drawBitmapMesh(clipBitmap, WIDTH, HEIGHT,
				     mVerts, 0, null, 0, drawPaint);
		bitmap = b5;
	}
	
	/**
	 * Renders the bitmap rotated into a view-sized canvas, then draws that image rotated back by
	 * the opposite angle about the same centre, giving the picture in unrotated view coordinates;
	 * anything that fell outside the view in the first pass stays cut off.
	 */
	private Bitmap getModifiedBitmap(){
		
		Bitmap sentBitmap = Bitmap.createBitmap(getWidth(), getHeight(),Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(sentBitmap);
		mCanvas.save();
		mCanvas.rotate(zoomAdjuster.zoomAdjstrArray.get(0).getRotate(), zoomAdjuster.drawRect.exactCenterX(), zoomAdjuster.drawRect.exactCenterY());
	
		if (bitmap != null) {
			mCanvas.drawBitmap(bitmap, null, new RectF(zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
							zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
							zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
							zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), mDraw);
			mCanvas.restore();
		}
		
		Bitmap mBitmap = Bitmap.createBitmap(sentBitmap.getWidth(),
				sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(mBitmap);
		Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		Matrix mMatrix = new Matrix();
		mMatrix.setRotate(
				-zoomAdjuster.zoomAdjstrArray.get(0).getRotate(),
				zoomAdjuster.drawRect.exactCenterX(),
				zoomAdjuster.drawRect.exactCenterY());
		mCanvas1.drawBitmap(sentBitmap, mMatrix, mPaint);
		
		return mBitmap;
		
	}
	
	/**
	 * Runs the same rotate and rotate-back pass as getModifiedBitmap, then crops the rectangle's
	 * region into a bitmap of the rectangle's size; for example, a rectangle from (50,80) to
	 * (450,380) yields a 400x300 result copied from those view pixels.
	 */
	public Bitmap getFinalBitmap() {
		Bitmap sentBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(sentBitmap);
		mCanvas.save();

		mCanvas.rotate(zoomAdjuster.zoomAdjstrArray.get(0).getRotate(),
				zoomAdjuster.drawRect.exactCenterX(),
				zoomAdjuster.drawRect.exactCenterY());
	
		if (bitmap != null) {
			if(zoomAdjuster.zoomAdjstrArray.get(0).isFlip()){
				mCanvas.drawBitmap(bitmap, null, new RectF(zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
								zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
								zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
								zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), mDraw);
			}else {
				mCanvas.drawBitmap(bitmap, null, new RectF(zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
						zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top,
						zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right,
						zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom), mDraw);
			}
			mCanvas.restore();
		}
		
		Bitmap mBitmap = Bitmap.createBitmap(sentBitmap.getWidth(),
				sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(mBitmap);
		Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		Matrix mMatrix = new Matrix();
		mMatrix.setRotate(
				-zoomAdjuster.zoomAdjstrArray.get(0).getRotate(),
				zoomAdjuster.drawRect.exactCenterX(),
				zoomAdjuster.drawRect.exactCenterY());
		mCanvas1.drawBitmap(sentBitmap, mMatrix, mPaint);
		
		// Width and height are truncated to whole pixels; a rectangle narrower or shorter than 1
		// px gives a zero size, which createBitmap rejects with an exception.
		Bitmap b5 = Bitmap.createBitmap((int)(zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left),(int)(zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom-zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top),Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(b5);
		canvas2.drawBitmap(mBitmap,new Rect((int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().left,
				(int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().top, (int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().right, (int)zoomAdjuster.zoomAdjstrArray.get(0).getRectf().bottom),
				new Rect(0, 0,b5.getWidth(), b5.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
		return b5;
		
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Recomputes the fit-to-view scale whenever the view's size changes.
		recompute(bitmap, true);
	}



	/**
	 * Computes a fit-to-view scale and a centring or clamped offset, then rebuilds userMatrix from
	 * them. Example: a 1000x500 bitmap in a 500x500 view gives factors 2 and 1, so the scale is
	 * 0.5; the horizontal offset is 0 and the vertical offset is (500-250)/2/0.5 = 250 in unscaled
	 * units, which after postScale places the image 125 px down, centred.
	 */
	private void recompute(Bitmap source_image, boolean resetScale) {
		
		if (resetScale) {
			final float factorWidth = ((float) source_image.getWidth()) / ((float) getWidth());
			final float factorHeight = ((float) source_image.getHeight()) / ((float) getHeight());
			scaleFactor = preScale = 1.0f / Math.max(factorWidth, factorHeight);
		}

		final float factorTranslateX = translateX / scaleFactor;
		final float factorTranslateY = translateY / scaleFactor;

		float rightX_max = factorTranslateX;
		float bottomY_max = factorTranslateY;

		// When the scaled image fits, the offset centres it; it is divided by scaleFactor because
		// the translate is applied before the scale.
		if (source_image.getWidth() * scaleFactor <= getWidth()) {
			rightX_max = (getWidth() - (source_image.getWidth() * scaleFactor)) / 2.0f / scaleFactor;
		} else {
			// When the image overflows, translateX is clamped to the range from minus the overflow
			// up to 0, so no empty margin shows; for example, 1200 scaled pixels in a 1000 px view
			// allow translateX from -200 to 0.
			final float minX = -(source_image.getWidth() * scaleFactor - getWidth());
			if (translateX < minX) {
				translateX = minX;
				rightX_max = translateX / scaleFactor;
			}
			if (translateX > 0) {
				translateX = 0.0f;
				rightX_max = translateX / scaleFactor;
			}
		}

		if (source_image.getHeight() * scaleFactor <= getHeight()) {
			bottomY_max = (getHeight() - (source_image.getHeight() * scaleFactor)) / 2.0f / scaleFactor;
		} else {
			final float minY = -(source_image.getHeight() * scaleFactor - getHeight());
			if (translateY < minY) {
				translateY = minY;
				bottomY_max = translateY / scaleFactor;
			}
			if (translateY > 0) {
				translateY = 0.0f;
				bottomY_max = translateY / scaleFactor;
			}
		}

		userMatrix = new Matrix();
		userMatrix.postTranslate(rightX_max, bottomY_max); 
		userMatrix.postScale(scaleFactor, scaleFactor); 

	}
	
	private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
		
		@Override
		public boolean onScale (ScaleGestureDetector detector) {
			
			// getScaleFactor is the change since the last event, so the product tracks the total
			// zoom; a step that would leave (0.3, 10] is dropped, so at 9.5 a factor of 1.1 gives
			// 10.45 and is ignored.
			float scale = scaleGestureDetector.getScaleFactor();  
			float temp = currScaleUser*scale;
			
			if(temp > minScaleValueUser && temp <= maxScaleValueUser)  {
				currScaleUser *= scale;
				Matrix m = new Matrix();
				
				float px = scaleGestureDetector.getFocusX();
				float py = scaleGestureDetector.getFocusY();
			
				// Translating the focus point to the origin, scaling, and translating back scales
				// about the midpoint of the fingers.
				m.postTranslate(-px,-py);
				m.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
				m.postTranslate(px,py);
			
				userMatrix.postConcat(m); // post-concatenating, not pre-concatenating here
				postInvalidate();
				
			}
			
			return true;
		}


		@Override
		public boolean onScaleBegin (ScaleGestureDetector detector) {
			return true;
		}

		@Override
		public void onScaleEnd (ScaleGestureDetector detector) {
		}
	}
	

	private class GestureListener implements GestureDetector.OnGestureListener {

		@Override
		public boolean onDown (MotionEvent me) {
			return false;
		}

		@Override
		public void onShowPress (MotionEvent me) {}

		@Override
		public boolean onSingleTapUp (MotionEvent me) {
			return false;
		}

		@Override
		public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// distanceX and distanceY are the previous position minus the current one, so they are
			// negated to move the content with the finger.
			userMatrix.postTranslate(-distanceX, -distanceY);
			postInvalidate();
			return true;
		}

		@Override
		public void onLongPress (MotionEvent me) {}

		@Override
		public boolean onFling (MotionEvent me1, MotionEvent me2, float velX, float velY) {
			return false;
		}
	}

}
