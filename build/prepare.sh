#!/bin/bash
# Runs at generate-sources (pom.xml): stages the sources that are in the build, unpacks the
# AARs, makes R with aapt and hands the app's resources to Robolectric.
# $1: the sources still outside the build, paths under src/main/java, whitespace-separated.
set -e
cd "$(dirname "$0")/.."
T=target

# 1. Sources: src/main/java less the excluded files, for kotlinc and javac alike.
rm -rf $T/staged-src
cp -r src/main/java $T/staged-src
for f in $1; do rm -f "$T/staged-src/$f"; done

# 2. AARs: classes.jar into target/classes, res/ for aapt.
mkdir -p $T/classes $T/aar-res
packages=()
res_args=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d $T/classes && (unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true)
    # Debian's aapt reads an id only in the older <item type="id"> form (lifecycle-runtime 2.3 uses <id>).
    [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

# 3. R for the app and each AAR package, and the resource table for Robolectric.
mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_

# 4. Robolectric finds the resources through test_config.properties.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=dralalio.launcher
PROPS
