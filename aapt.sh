#!/usr/bin/env bash
# Runs Debian's aapt (AAPT1) over the app's res/ plus the res/ of every unpacked AAR in target/aar/,
# generating R.java for the app package and for each AAR package (--extra-packages), and the
# resource APK target/resources.ap_ (with the assets) that Robolectric loads (binary resources mode).
# usage: aapt.sh <project basedir> <build directory>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

res_args=(-S "$BASE/src/main/res")   # first -S wins on conflicts, so the app comes first
extra=""
for dir in "$OUT"/aar/*/; do
  dir=${dir%/}
  # only AARs that actually ship resources (android.arch.* have an empty res/)
  [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ] || continue
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] || { echo "aapt.sh: no package in $dir/AndroidManifest.xml" >&2; exit 1; }
  res_args+=(-S "$dir/res")
  case ":$extra:" in *":$pkg:"*) ;; *) extra="${extra:+$extra:}$pkg" ;; esac
done

mkdir -p "$OUT/generated-sources/r"
cmd=(aapt package -f -m --auto-add-overlay
     -J "$OUT/generated-sources/r"
     -M "$BASE/src/main/AndroidManifest.xml"
     "${res_args[@]}"
     --extra-packages "$extra"
     -A "$BASE/src/main/assets"
     -I "$FRAMEWORK"
     -F "$OUT/resources.ap_")
"${cmd[@]}"
