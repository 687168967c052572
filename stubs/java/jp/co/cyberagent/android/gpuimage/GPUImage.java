// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage): the library renders through OpenGL
// ES, which no JVM here has, so the image is filtered on the CPU by the filter's own blend.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

public class GPUImage {

    private Bitmap image;
    private GPUImageTwoInputFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageTwoInputFilter filter) {
        this.filter = filter;
    }

    /** A new ARGB_8888 bitmap of the image's size. */
    public Bitmap getBitmapWithFilterApplied() {
        if (filter == null) {
            return image.copy(Bitmap.Config.ARGB_8888, true);
        }
        return filter.apply(image);
    }
}
