// Stand-in for GPUImage (GPUImageMultiplyBlendFilter): multiply blend, base times overlay.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMultiplyBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        return base * overlay;
    }
}
