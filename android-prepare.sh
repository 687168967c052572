#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# makes their resources acceptable to Debian's aapt v1, links them with the app's resources into
# R classes and target/resources.ap_, and puts the native libraries on java.library.path.
set -euo pipefail
cd "$(dirname "$0")"
M2=${1:-$HOME/.m2/repository}
T=target
rm -rf $T/aar-unpacked && mkdir -p $T/aar-unpacked $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/natives

RES=() PKGS=com.dormemex.dresscolorchanger:cn.pedant.SweetAlert:com.applovin.sdk:androidx.media
for aar in $T/aar/*.aar; do
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*"[[:space:]]+(name="android:)/<attr \1/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    RES+=(-S "$d/res")
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for aar in $T/aar-test/*.aar; do
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unzip -q -o "$d/classes.jar" -d $T/test-classes -x 'META-INF/*' 2>/dev/null || true
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.dresscolor
PROPS

# OpenCV's desktop natives for this machine, under the name the code loads (opencv_java4)
case "$(uname -m)" in x86_64) arch=x86_64;; aarch64|arm64) arch=ARMv8;; *) arch=$(uname -m);; esac
unzip -q -o -j "$M2/org/openpnp/opencv/4.9.0-0/opencv-4.9.0-0.jar" "nu/pattern/opencv/linux/$arch/*.so" -d $T/natives
mv -f $T/natives/libopencv_java490.so $T/natives/libopencv_java4.so

# The recolouring library that colorrgb_ndk.RGBColorChangeR loads
if ls src/main/cpp/*.c >/dev/null 2>&1; then
  JH=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -O2 -shared -fPIC -I"$JH/include" -I"$JH/include/linux" src/main/cpp/*.c -o $T/natives/libnativergb-lib.so
fi
