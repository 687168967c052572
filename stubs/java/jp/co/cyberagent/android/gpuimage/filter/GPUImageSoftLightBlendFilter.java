// Stand-in for GPUImage (GPUImageSoftLightBlendFilter):
// soft-light blend, the base darkened or lightened softly by the overlay.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSoftLightBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        if (overlay <= 0.5f) {
            return base - (1f - 2f * overlay) * base * (1f - base);
        }
        float d = base <= 0.25f ? ((16f * base - 12f) * base + 4f) * base : (float) Math.sqrt(base);
        return base + (2f * overlay - 1f) * (d - base);
    }
}
