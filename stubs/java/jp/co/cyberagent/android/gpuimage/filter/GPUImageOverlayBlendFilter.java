// Stand-in for GPUImage (GPUImageOverlayBlendFilter):
// overlay blend, hard light with base and overlay swapped.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageOverlayBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected float blend(float base, float overlay) {
        return GPUImageHardLightBlendFilter.hardLight(overlay, base);
    }
}
