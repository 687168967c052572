// Stand-in for GPUImage (GPUImageColorDodgeBlendFilter):
// colour-dodge blend, the base brightened by the overlay.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorDodgeBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        if (base == 0f) {
            return 0f;
        }
        if (overlay >= 1f) {
            return 1f;
        }
        return Math.min(1f, base / (1f - overlay));
    }
}
