#!/usr/bin/env bash
# Unpacks the AARs Maven lists in target/aars.txt: their classes go to target/classes (test-only
# ones to target/test-classes), their resources and the app's go through aapt1 into one
# resources.ap_ for Robolectric. The committed R.java keeps its ids: values/public.xml pins every
# resource of src/main/res that R.java names, and the app R.java that aapt writes is dropped.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# packages whose R.java is committed in src/main/java stay plain classes
SKIP_PKGS="androidx.navigation.common androidx.browser androidx.test.core androidx.test.core.ktx"
APP_PKG=com.velleren.drivetoday

rm -rf $T/aars $T/aapt $T/generated-sources/r
mkdir -p $T/aars $T/aapt/assets $T/generated-sources/r $T/classes $T/test-classes
cp -r src/main/res $T/aapt/res
res_args=(-S $T/aapt/res)
extra=()
IFS=":" read -r -a aars < $T/aars.txt || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  d=$T/aars/$(basename "$aar" .aar); mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd $T/classes && jar xf "$OLDPWD/$j" && find META-INF -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true)
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [[ " $SKIP_PKGS $APP_PKG " != *" $pkg "* ]]; then extra+=("$pkg"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/aapt/assets/
done
IFS=":" read -r -a taars < $T/test-aars.txt || true
for aar in "${taars[@]}"; do
  [[ " ${aars[*]} " == *" $aar "* ]] && continue
  d=$T/aars/test-$(basename "$aar" .aar); mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  [ -f "$d/classes.jar" ] && (cd $T/test-classes && jar xf "$OLDPWD/$d/classes.jar" && rm -rf META-INF)
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/aapt/assets/
# aapt1 fix-ups of the AARs' values
find $T/aars -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"( */>|></id>)#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
python3 tools/pin-ids.py src/main/java/com/velleren/drivetoday/R.java $T/aapt/res
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FW" \
  --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$extra_csv" \
  -J $T/generated-sources/r -A $T/aapt/assets -F $T/aapt/resources.ap_
rm -f "$T/generated-sources/r/${APP_PKG//.//}/R.java"
# the libraries' R classes go straight to target/classes: as a source root they hide nested classes
# of their packages from kotlinc
find $T/generated-sources/r -name R.java -print0 | xargs -0 javac -nowarn -d $T/classes
