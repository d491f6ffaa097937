#!/usr/bin/env bash
# Called by Maven (generate-sources): puts the classes of each unpacked AAR on the class paths,
# then runs aapt over the app's res/ and the AARs' res/ to make R and the resource package (.ap_)
# that Robolectric reads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # <folder of AAR files> <folder of unpacked AARs> <classes folder>
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir="$2/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$3"
    done
  done
  return 0
}
unpack "$target/aar-files" "$target/aars" "$target/classes"
unpack "$target/test-aar-files" "$target/test-aars" "$target/test-classes"

resources=() packages=()
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$package" in com.hannesdorfmann.*) continue ;; esac # their R is in the sources
  resources+=(-S "$aar/res")
  packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -F "$target/charlie.ap_"
# aapt writes a Manifest class for the manifest's <permission>; the sources hold their own.
rm -f "$target/generated-sources/r/guru/charlie/android/Manifest.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/charlie.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=guru.charlie.android
PROPS
