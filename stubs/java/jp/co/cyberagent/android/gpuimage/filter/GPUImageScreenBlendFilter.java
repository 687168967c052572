// Stand-in for GPUImage (GPUImageScreenBlendFilter):
// screen blend, the inverse of multiplying the inverses.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageScreenBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        return base + overlay - base * overlay;
    }
}
