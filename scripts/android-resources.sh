#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into the build's classes dir, resources for aapt) and runs Debian's
# aapt over the app's and the libraries' resources: it writes R for every package the code names and the
# resource apk that Robolectric reads. Usage: android-resources.sh <build dir> <framework-res.apk>
set -euo pipefail
T=$1
FRAMEWORK=$2
APP_PACKAGES=com.velredor.kotlin.eyepetizer.common:com.velredor.kotlin.eyepetizer.dialy:com.velredor.kotlin.eyepetizer.loans:com.velredor.kotlin.eyepetizer.orders:com.velredor.kotlin.eyepetizer.person:com.wildma.idcardcamera
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
packages=$APP_PACKAGES
res_first=() res_rest=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    if [[ $name == arouter-api-* ]]; then
      java -cp "$T/jetifier/*" scripts/Jetify.java "$aar" "$T/aar/$name-jetified.aar" > /dev/null
      aar=$T/aar/$name-jetified.aar
    fi
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit code 11: none of the excluded names was in the jar
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
        'module-info.class' 2> /dev/null || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects three aapt2-era forms; rewrite them in the unpacked copy.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    case $name in
      material-*) res_first=(-S "$dir/res" "${res_first[@]}") ;;
      appcompat-*|constraintlayout-*) res_first+=(-S "$dir/res") ;;
      *) res_rest+=(-S "$dir/res") ;;
    esac
  fi
done
stubs_res=()
[ -d stubs/res ] && stubs_res=(-S stubs/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${stubs_res[@]}" "${res_first[@]}" "${res_rest[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --custom-package com.velredor.kotlin.eyepetizer --extra-packages "$packages" 2>&1 \
  | { grep -v -e 'libpng warning' -e 'has no default translation' || true; }
exit "${PIPESTATUS[0]}"
