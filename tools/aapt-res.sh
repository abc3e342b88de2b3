#!/bin/bash
# Called by maven-antrun in app (generate-sources):
#   $1 the app's src/main (manifest and res), $2 unpacked AARs dir, $3 R.java out dir, $4 output .ap_ path, $5 framework-res.apk
# Builds the framework-ext package (API 30..35 symbols missing from Debian's API-29 framework-res.apk),
# then one aapt v1 run: app res first, then every AAR's res as auto-added overlays; R.java for the app
# package plus every library package whose AAR ships a non-empty R.txt.
set -euo pipefail
APP=$1; AARS=$2; GEN=$3; APK=$4; FW=${5:-/usr/share/android-framework-res/framework-res.apk}
T=$(dirname "$APK"); mkdir -p "$GEN" "$T"
aapt package -f -x -M "$(dirname "$0")/framework-ext/AndroidManifest.xml" -S "$(dirname "$0")/framework-ext/res" -F "$T/framework-ext.apk"
S=(); PK=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then PK+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# the app's own R under the packages of its former resource modules too
PK+=(com.eldaza.partners com.eldaza.partners.commonui)
EXTRA=$(printf '%s\n' "${PK[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 24 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
  -M "$APP/AndroidManifest.xml" -S "$APP/res" "${S[@]}" \
  -I "$FW" -I "$T/framework-ext.apk" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$APK" 2> "$T/aapt.log" || { grep -v 'ResourceType W' "$T/aapt.log" >&2; exit 1; }
grep -v -e 'ResourceType W' "$T/aapt.log" | head -20 >&2 || true
echo "aapt: $(echo "$EXTRA" | tr : '\n' | wc -l) library R packages, resource apk $APK"
