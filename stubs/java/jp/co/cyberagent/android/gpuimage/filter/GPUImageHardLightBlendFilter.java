// Stand-in for GPUImage (GPUImageHardLightBlendFilter):
// hard-light blend, multiply or screen as the overlay is dark or light.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHardLightBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        return hardLight(base, overlay);
    }

    static float hardLight(float base, float overlay) {
        if (overlay <= 0.5f) {
            return base * 2f * overlay;
        }
        float s = 2f * overlay - 1f;
        return base + s - base * s;
    }
}
