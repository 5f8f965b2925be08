/*
 * Crop view that holds one bitmap, fitted into the view by mMatrix, under a frame the user resizes
 * by its corners. startLoad decodes on a worker thread and hands the result to setBitmap on the
 * main thread. setBitmap and size changes both rerun layoutImage, which resets the frame to cover
 * the whole image. startCrop takes a snapshot of the bitmap and of the frame mapped back into
 * bitmap pixels, and the worker uses only those. The worker then cuts, scales and writes the
 * image, reporting the cropped bitmap before the save result.
 */
package com.ixtano.cargo.activity.library.cropView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ixtano.cargo.activity.library.cropView.callback.CropCallback;
import com.ixtano.cargo.activity.library.cropView.callback.LoadCallback;
import com.ixtano.cargo.activity.library.cropView.callback.SaveCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image fitted in the view with a crop frame over it. The frame starts as the whole image;
 * dragging near a corner moves that corner. Loading, cropping and saving run on a background thread
 * and report on the main thread.
 */
public class CropImageView extends ImageView {

    /**
     * FREE: the frame takes any aspect ratio.
     */
    public enum CropMode { FREE }

    /**
     * Angles passed to rotate(). Positive values turn clockwise in Android's y-down screen
     * coordinates.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    /**
     * Worker threads post every callback and every view change through this handler, so listeners
     * and the view only run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The upright bitmap, possibly sampled down, measured in its own pixels. It is null until a
     * load succeeds. onDraw, onTouchEvent and rotateImage return early while it is null. startCrop
     * without it fails inside its try and reports onError to both callbacks.
     */
    private Bitmap mBitmap;
    /**
     * Defaults to lossless PNG. The quality value only matters for lossy formats such as JPEG,
     * because PNG ignores it.
     */
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
    private int mCompressQuality = 100;
    /**
     * A zero or negative value on either side turns off output scaling (see scaleToOutput).
     */
    private int mOutputMaxWidth;
    private int mOutputMaxHeight;
    /**
     * Maps bitmap pixels to view coordinates with a uniform scale followed by a centring
     * translation, and layoutImage rebuilds it.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * The image's rectangle on screen. It bounds the frame while dragging and limits the dimmed
     * area.
     */
    private final RectF mImageRect = new RectF();
    /**
     * Crop frame in view coordinates. startCrop maps it back to bitmap pixels through the inverse
     * of mMatrix.
     */
    private final RectF mFrame = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner being dragged: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom, -1 none.
     */
    private int mCorner = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the MATRIX scale type the ImageView draws through setImageMatrix, so mMatrix alone
        // places the image and the frame math matches what is shown.
        setScaleType(ScaleType.MATRIX);
    }

    /** FREE, the only mode the app asks for, is how the frame always behaves: any aspect ratio. */
    public void setCropMode(CropMode mode) {
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        mCompressFormat = format;
    }

    public void setCompressQuality(int quality) {
        mCompressQuality = quality;
    }

    public void setOutputMaxSize(int maxWidth, int maxHeight) {
        mOutputMaxWidth = maxWidth;
        mOutputMaxHeight = maxHeight;
    }

    /**
     * Returns the loaded and possibly sampled-down bitmap, not the file at full resolution.
     */
    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    /**
     * Decodes the image, sampled down to about the view's size and turned upright by its EXIF
     * orientation.
     */
    public void startLoad(final Uri source, final LoadCallback callback) {
        // Read on the calling thread before the worker starts, with a floor of 1024. A 1080x1920
        // view gives 1920, a 720x1280 view gives 1024, and a view not yet laid out (0x0) also
        // gives 1024.
        final int maxSide = Math.max(1024, Math.max(getWidth(), getHeight()));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the dimensions, so no pixel memory is allocated.
                    options.inJustDecodeBounds = true;
                    try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
                        BitmapFactory.decodeStream(in, null, options);
                    }
                    options.inSampleSize = 1;
                    // Doubles the sample size while one more halving would still leave the long
                    // side at or above maxSide. Example with 4000x3000 and maxSide 1920:
                    // 4000/2=2000>=1920 gives 2, then 4000/4=1000<1920 stops, so it decodes
                    // 2000x1500.
                    while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
                        options.inSampleSize *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap;
                    // A fresh stream is needed because the bounds pass consumed the first one.
                    // decodeStream returns null for data it cannot decode, and that null is
                    // reported as onError below.
                    try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    int degrees = 0;
                    // EXIF is read from a third stream. Any failure here only leaves the image
                    // unrotated and does not fail the load.
                    try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
                        int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        // Mirrored orientation values fall through to 0, so only the plain 90, 180
                        // and 270 rotations are applied.
                        degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                    } catch (Exception ignored) {
                        // no EXIF: keep the image as decoded
                    }
                    // rotate returns the same bitmap for 0 degrees, so an upright image is not
                    // copied.
                    final Bitmap upright = bitmap == null ? null : rotate(bitmap, degrees);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            // null means the decode failed. setBitmap runs here on the main
                            // thread, so the view's fields change only there.
                            if (upright == null) {
                                callback.onError();
                            } else {
                                setBitmap(upright);
                                callback.onSuccess();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Exceptions such as a failed openInputStream end in onError on the main
                    // thread.
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Rotates the pixels themselves, so startCrop later cuts from the rotated image. setBitmap
     * refits it and resets the frame to the whole image.
     */
    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap != null) {
            setBitmap(rotate(mBitmap, degrees.value));
        }
    }

    /**
     * Cuts the framed part out of the image, scales it to fit the output size, and writes it to
     * saveUri.
     */
    public void startCrop(final Uri saveUri, final CropCallback cropCallback, final SaveCallback saveCallback) {
        // Captured before the worker starts, so later changes to mBitmap or the frame do not
        // affect this crop.
        final Bitmap source = mBitmap;
        final RectF rect = new RectF();
        Matrix inverse = new Matrix();
        // The inverse of the view matrix turns frame coordinates into bitmap pixels. With scale
        // 0.5 and translation (0,100), a frame corner at (50,150) maps to pixel (100,100).
        mMatrix.invert(inverse);
        inverse.mapRect(rect, mFrame);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap cropped;
                try {
                    // Rounding can push edges just outside the bitmap. Clamping left and top at 0,
                    // and width and height to what remains, keeps the region inside the bitmap for
                    // createBitmap.
                    int left = Math.max(0, Math.round(rect.left));
                    int top = Math.max(0, Math.round(rect.top));
                    int width = Math.min(source.getWidth() - left, Math.round(rect.width()));
                    int height = Math.min(source.getHeight() - top, Math.round(rect.height()));
                    cropped = scaleToOutput(Bitmap.createBitmap(source, left, top, width, height));
                } catch (Exception e) {
                    // A failed cut is reported to both callbacks, since nothing can be saved.
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            cropCallback.onError();
                            saveCallback.onError();
                        }
                    });
                    return;
                }
                // The cropped bitmap is delivered before saving starts, so cropCallback.onSuccess
                // can come before a saveCallback.onError.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        cropCallback.onSuccess(cropped);
                    }
                });
                boolean saved;
                // compress returns false when writing fails. That result and any stream exception
                // both lead to saveCallback.onError.
                try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                    saved = cropped.compress(mCompressFormat, mCompressQuality, out);
                } catch (Exception e) {
                    saved = false;
                }
                // Copied into a final local so the anonymous Runnable can read it.
                final boolean ok = saved;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            saveCallback.onSuccess(saveUri);
                        } else {
                            saveCallback.onError();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Only shrinks, never enlarges, and keeps the aspect ratio. Example with 3000x2000 and limits
     * 1000x1000: scale = min(0.333, 0.5) = 0.333, giving 1000x667. Math.max keeps each side at
     * least 1 pixel.
     */
    private Bitmap scaleToOutput(Bitmap bitmap) {
        if (mOutputMaxWidth <= 0 || mOutputMaxHeight <= 0
                || (bitmap.getWidth() <= mOutputMaxWidth && bitmap.getHeight() <= mOutputMaxHeight)) {
            return bitmap;
        }
        float scale = Math.min((float) mOutputMaxWidth / bitmap.getWidth(), (float) mOutputMaxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Multiples of 360, including 0, return the same bitmap. Other angles create a new rotated
     * copy, and ±90 swaps width and height.
     */
    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The only place the image changes. It stores, shows and refits the image, so any frame the
     * user had drawn is reset.
     */
    private void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        setImageBitmap(bitmap);
        layoutImage();
    }

    /**
     * Fits the image in the view, centred, and puts the frame around all of it.
     */
    private void layoutImage() {
        // Width and height are 0 before the first layout. onSizeChanged calls this again once the
        // size is known, so a load that finishes early is still fitted.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 2000x1500 bitmap in a 1000x1000 view gets scale min(0.5, 0.667) = 0.5 and
        // shows as 1000x750, translated down by (1000-750)/2 = 125.
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2, (getHeight() - mBitmap.getHeight() * scale) / 2);
        setImageMatrix(mMatrix);
        // Mapping the bitmap bounds through the same matrix gives the image's on-screen rectangle.
        mImageRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(mImageRect);
        mFrame.set(mImageRect);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        // Semi-transparent black over four non-overlapping strips: above and below the frame
        // across the full image width, and left and right of it only over the frame's height.
        mPaint.setColor(0x88000000);
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mFrame.top, mPaint);
        canvas.drawRect(mImageRect.left, mFrame.bottom, mImageRect.right, mImageRect.bottom, mPaint);
        canvas.drawRect(mImageRect.left, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, mImageRect.right, mFrame.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mFrame, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // Both the corner hit radius and the minimum frame side are 48dp in pixels, for example
        // 144 px at density 3.
        float min = 48 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When several corners are in range, as with a small frame, the last one wins.
                // Returning false when no corner is hit declines the gesture, so no further move
                // events arrive.
                mCorner = -1;
                float[][] corners = {{mFrame.left, mFrame.top}, {mFrame.right, mFrame.top},
                        {mFrame.left, mFrame.bottom}, {mFrame.right, mFrame.bottom}};
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) < min) {
                        mCorner = i;
                    }
                }
                return mCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                // Corners 0 and 2 move the left edge and corners 1 and 3 the right edge. Each edge
                // stays inside the image and at least min away from the opposite edge. Example:
                // with right at 500 and min 144, dragging to x 450 leaves left at 356.
                if (mCorner == 0 || mCorner == 2) {
                    mFrame.left = Math.max(mImageRect.left, Math.min(x, mFrame.right - min));
                } else if (mCorner >= 0) {
                    mFrame.right = Math.min(mImageRect.right, Math.max(x, mFrame.left + min));
                }
                // Corners 0 and 1 move the top edge and corners 2 and 3 the bottom edge, with the
                // same limits.
                if (mCorner == 0 || mCorner == 1) {
                    mFrame.top = Math.max(mImageRect.top, Math.min(y, mFrame.bottom - min));
                } else if (mCorner >= 0) {
                    mFrame.bottom = Math.min(mImageRect.bottom, Math.max(y, mFrame.top + min));
                }
                invalidate();
                return true;
            default:
                // UP, CANCEL and every other action end the drag.
                mCorner = -1;
                return true;
        }
    }
}
