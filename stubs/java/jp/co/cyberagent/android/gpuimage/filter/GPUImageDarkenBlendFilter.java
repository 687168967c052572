// Stand-in for GPUImage (GPUImageDarkenBlendFilter): darken blend, the darker of base and overlay.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDarkenBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        return Math.min(base, overlay);
    }
}
