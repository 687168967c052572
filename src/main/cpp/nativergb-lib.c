/*
 * nativergb-lib: the native half of com.example.colorrgb_ndk.RGBColorChangeR.
 * changeInRGB recolours the pixels of a dress to (red, green, blue) and keeps its shading: each
 * pixel takes the hue and saturation of the chosen colour and keeps the luminosity of the original
 * pixel (the "color" blend, as the colour editor applies it). pixels1 holds the current pixels and
 * receives the result; output holds the origin pixels, which are only read. Pixels are ARGB ints;
 * alpha is left as it is, and pixels whose origin is fully transparent are not touched.
 */
#include <jni.h>

static double lum(double r, double g, double b) {
    return 0.3 * r + 0.59 * g + 0.11 * b;
}

static int channel(double v) {
    int c = (int) (v * 255.0 + 0.5);
    return c < 0 ? 0 : (c > 255 ? 255 : c);
}

/* Moves the colour (r, g, b) to luminosity l and clips it back into 0..1 keeping l. */
static void set_lum(double *c, double l) {
    double d = l - lum(c[0], c[1], c[2]);
    int i;
    for (i = 0; i < 3; i++) c[i] += d;
    double n = c[0] < c[1] ? (c[0] < c[2] ? c[0] : c[2]) : (c[1] < c[2] ? c[1] : c[2]);
    double x = c[0] > c[1] ? (c[0] > c[2] ? c[0] : c[2]) : (c[1] > c[2] ? c[1] : c[2]);
    for (i = 0; i < 3; i++) {
        if (n < 0.0) c[i] = l + (c[i] - l) * l / (l - n);
        if (x > 1.0) c[i] = l + (c[i] - l) * (1.0 - l) / (x - l);
    }
}

JNIEXPORT void JNICALL
Java_com_example_colorrgb_1ndk_RGBColorChangeR_changeInRGB(JNIEnv *env, jclass clazz, jintArray pixels1,
                                                        jintArray output, jint redValue, jint greenValue,
                                                        jint blueValue) {
    jsize count = (*env)->GetArrayLength(env, pixels1);
    jsize originCount = (*env)->GetArrayLength(env, output);
    if (originCount < count) count = originCount;
    jint *current = (*env)->GetIntArrayElements(env, pixels1, NULL);
    jint *origin = (*env)->GetIntArrayElements(env, output, NULL);
    if (current == NULL || origin == NULL) {
        if (current != NULL) (*env)->ReleaseIntArrayElements(env, pixels1, current, JNI_ABORT);
        if (origin != NULL) (*env)->ReleaseIntArrayElements(env, output, origin, JNI_ABORT);
        return;
    }
    for (jsize i = 0; i < count; i++) {
        unsigned int o = (unsigned int) origin[i];
        if ((o >> 24) == 0) continue;
        double c[3] = {redValue / 255.0, greenValue / 255.0, blueValue / 255.0};
        set_lum(c, lum(((o >> 16) & 0xff) / 255.0, ((o >> 8) & 0xff) / 255.0, (o & 0xff) / 255.0));
        unsigned int a = ((unsigned int) current[i]) & 0xff000000u;
        current[i] = (jint) (a | (unsigned int) channel(c[0]) << 16 | (unsigned int) channel(c[1]) << 8
                             | (unsigned int) channel(c[2]));
    }
    (*env)->ReleaseIntArrayElements(env, output, origin, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, pixels1, current, 0);
}
