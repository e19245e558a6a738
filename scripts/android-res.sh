#!/bin/sh
# Unpacks the androidx AARs (classes into target/classes or target/test-classes, resources
# beside them) and generates R with Debian's aapt from the app's and the libraries' resources.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt
unpack() { # $1 aar, $2 classes dir
  dir=$T/aar/$(basename "$1" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in $T/aars/test/*.aar; do
  [ -f "$aar" ] && [ ! -f "$T/aars/main/$(basename "$aar")" ] && unpack "$aar" $T/test-classes
done
RES="-S src/main/res"
PACKAGES=""
for aar in $T/aars/main/*.aar; do
  unpack "$aar" $T/classes
  dir=$T/aar/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  PACKAGES="$PACKAGES${PACKAGES:+:}$pkg"
  [ -d "$dir/res" ] || continue
  # aapt v1 does not read these aapt2-style constructs.
  for f in "$dir"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"/>|<attr name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"/>|<attr name="\1"/>|g' \
      -e '/<attr name="android:lStar"\/>/d' "$f"
  done
  RES="$RES -S $dir/res"
done
aapt_package() {
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES "$@" -I $FRAMEWORK \
    -J $T/generated-sources/aapt --custom-package com.tellaria.rorogames.cars \
    --extra-packages "$PACKAGES" -F $T/app.ap_
}
# aapt gives attributes ids in the order it meets them; aapt2, which the libraries' styleable
# indexes follow, gives them in name order. A second pass pins the names in that order.
aapt_package
mkdir -p $T/public-res/values
R=$T/generated-sources/aapt/com/tellaria/rorogames/cars/R.java
{
  echo '<resources>'
  sed -n '/class attr {/,/^    }/s/.*public static final int \([A-Za-z0-9_]*\)=.*/\1/p' $R | LC_ALL=C sort |
    awk '{ printf "<public type=\"attr\" name=\"%s\" id=\"0x7f01%04x\"/>\n", $1, NR - 1 }'
  echo '</resources>'
} > $T/public-res/values/public.xml
aapt_package -S $T/public-res
# core reads ColorStateListItem_android_lStar, which the API-29 framework lacks.
find $T/generated-sources/aapt -name R.java | while read -r r; do
  grep -q 'ColorStateListItem_lStar' "$r" || continue
  grep -q 'ColorStateListItem_android_lStar' "$r" && continue
  sed -i 's|\(public static final int ColorStateListItem_lStar\)\( *= *[0-9]*;\)|\1\2\n        public static final int ColorStateListItem_android_lStar\2|' "$r"
done
