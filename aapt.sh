#!/usr/bin/env bash
# Resource step, run by Maven before compiling: unpacks the AARs that Maven copied to target/aar and
# puts their classes in target/classes, makes R for the app and each AAR with Debian's aapt, compiles
# R, and writes target/app.apk, the resource APK that Robolectric reads.
set -e
cd target
rm -rf aarx r
mkdir -p aarx r classes
res=() packages=()
for aar in aar/*.aar; do
  dir=aarx/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=($(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J r -F app.apk \
  -I /usr/share/android-framework-res/framework-res.apk
javac -nowarn -d classes $(find r -name '*.java')
