#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes to the class paths, res and assets
# to target/android), then runs Debian's aapt once: R.java for the app and every library package,
# and the resource apk that Robolectric loads. Usage: android-resources.sh <build directory>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
android=$target/android
stamp=$android/aars.txt
list=$( (cd "$target/aar/all" && find . -name '*.aar' | sort) )

patch_res() { # copies res folder $1 to $2, rewriting what aapt 10 cannot read
  mkdir -p "$2"; cp -r "$1"/. "$2"/
  find "$2" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[^>]*></id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
  find "$2" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$list" ]; then
  rm -rf "$android"; mkdir -p "$android/res" "$android/assets" "$target/classes" "$target/test-classes"
  n=100
  for aar in $list; do
    n=$((n + 1))
    if [ -f "$target/aar/main/$aar" ]; then out=$target/classes; else out=$target/test-classes; fi
    tmp=$android/tmp; rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -q -o "$target/aar/all/$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
    done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
      patch_res "$tmp/res" "$android/res/${n}_$(basename "$aar" .aar)"
    fi
    [ -d "$tmp/assets" ] && cp -r "$tmp/assets"/. "$android/assets"/
    if [ -f "$tmp/AndroidManifest.xml" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$android/packages.txt"
    fi
    rm -rf "$tmp"
  done
  echo "$list" > "$stamp"
fi

rm -rf "$android/appres"; patch_res "$base/src/main/res" "$android/appres"
packages=$( (echo com.pelralia.home; echo com.pelralia.common; cat "$android/packages.txt") | sort -u | paste -sd: )
mkdir -p "$target/generated-sources/r"
args=()
for d in "$android"/res/*/; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M "$base/src/main/AndroidManifest.xml" -S "$android/appres" "${args[@]}" -A "$android/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$android/resources.ap_"
