#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes onto the class path, resources
# compiled), compiles the app's resources with Debian's aapt2 and links them into the resource
# package that Robolectric loads, writing the R classes of the app and of each library.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}; A=$T/aar; R=$T/generated-sources/r; C=$T/classes
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$C" "$R" "$T/res"
if [ ! -f "$A/.done" ]; then
  pkgs=""
  for aar in "$A"/*.aar; do
    n=$(basename "$aar" .aar); d=$A/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$C"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$C"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      mkdir -p "$d/res-ok"
      for f in "$d"/res/*; do
        case "$(basename "$f")" in *-v3[0-9]*|*-v[4-9][0-9]*) ;; *) cp -r "$f" "$d/res-ok/";; esac
      done
      aapt2 compile --dir "$d/res-ok" -o "$T/res/lib-$n.zip"
      pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
  done
  echo "${pkgs#:}" > "$A/packages"
  touch "$A/.done"
fi
rm -f "$T/res/app.zip"
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
libs=(); for z in "$T"/res/lib-*.zip; do libs+=(-R "$z"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" \
  -R "$T/res/app.zip" "${assets[@]}" --extra-packages "$(cat "$A/packages")" \
  -o "$T/resources.ap_" --java "$R"
mkdir -p "$C/com/android/tools"
cat > "$C/com/android/tools/test_config.properties" <<P
android_resource_apk=$(realpath "$T")/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.landetix.service
P
