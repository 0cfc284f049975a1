#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, compiles the resources with aapt into R classes and the
# resource apk, and writes the config through which Robolectric finds them.
set -euo pipefail
base=$1; out=$2
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar-res" "$out/test-classes/com/android/tools"
res_args=(); pkgs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [ -s "$dir/classes.jar" ] && (unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*' || true)
  fi
  # androidx AARs serve only utilcode's classes; their res clash with the support library's.
  case "$name" in androidx.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.dallatia.camviewplus
CFG
