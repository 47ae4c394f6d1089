#!/bin/sh
# Compile the app's resources together with those of every AAR, with Debian's aapt:
#  - R.java for the app package and for each library package that has an R.txt
#    (they all share the ids of this one merged resource table), into GEN_DIR
#  - the resource package (resources.arsc + binary manifest + res/) that Robolectric loads
# usage: aapt-res.sh AAR_DIR MANIFEST RES_DIR GEN_DIR OUT_AP_
# needs: apt-get install aapt android-framework-res unzip
set -eu
aars=$1 manifest=$2 res=$3 gen=$4 apk=$5
work=$aars/res
rm -rf "$work" "$gen" && mkdir -p "$work" "$gen"
set --
pkgs=
for aar in "$aars"/*.aar; do
  d=$work/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  if [ -s "$d/R.txt" ]; then
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  fi
  [ -d "$d/res" ] || continue
  # aapt 1 (Android 10) predates two things in today's AndroidX values:
  # the <id name=".."/> shorthand, and android:lStar (API 31) in core's ColorStateListItem,
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e '/<attr name="android:lStar"\/>/d' {} +
  # nor the API 31 splash attributes that core-splashscreen sets in values-v31
  find "$d/res" -path '*/values-v31*' -name '*.xml' -exec perl -0pi -e \
    's#<item name="android:windowSplashScreen\w+">[^<]*</item>##g' {} +
  set -- "$@" -S "$d/res"
done
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -S "$res" "$@" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$apk" --extra-packages "${pkgs#:}"
# core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar, dropped
# above: alias it to core's own lStar attribute so that class still links
find "$gen" -name R.java -exec sed -i -E \
  's/^( *public static final int ColorStateListItem)_lStar = ([0-9]+);/&\n\1_android_lStar = \2;/' {} +
