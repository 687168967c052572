// Stand-in for GPUImage (GPUImageColorBlendFilter): colour blend, the overlay's hue and saturation
// with the base's luminosity (non-separable).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorBlendFilter extends GPUImageTwoInputFilter {

    @Override
    protected void blend(float[] base, float[] overlay, float[] out) {
        float d = lum(base) - lum(overlay);
        for (int i = 0; i < 3; i++) {
            out[i] = overlay[i] + d;
        }
        // Clip back into 0..1, keeping the luminosity.
        float l = lum(out);
        float min = Math.min(out[0], Math.min(out[1], out[2]));
        float max = Math.max(out[0], Math.max(out[1], out[2]));
        for (int i = 0; i < 3; i++) {
            if (min < 0f) {
                out[i] = l + (out[i] - l) * l / (l - min);
            }
            if (max > 1f) {
                out[i] = l + (out[i] - l) * (1f - l) / (max - l);
            }
        }
    }

    private static float lum(float[] c) {
        return 0.3f * c[0] + 0.59f * c[1] + 0.11f * c[2];
    }
}
