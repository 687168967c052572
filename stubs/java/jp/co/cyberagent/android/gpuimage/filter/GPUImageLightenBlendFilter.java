// Stand-in for GPUImage (GPUImageLightenBlendFilter):
// lighten blend, the lighter of base and overlay.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLightenBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        return Math.max(base, overlay);
    }
}
