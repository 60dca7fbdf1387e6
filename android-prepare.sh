#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that dependency:copy put in target/aar,
# adds their classes to target/classes, and builds the resource table (target/app.apk) and the
# libraries' R classes with Debian's aapt.
set -e
cd target
[ -f app.apk ] && [ -z "$(find ../src/main/res ../src/main/AndroidManifest.xml -newer app.apk)" ] && exit 0
rm -rf aarx gen && mkdir -p aarx gen classes
res=() pkgs=()
for a in aar/*.aar; do
  d=aarx/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -e 's#<id name=\("[^"]*"\)\s*/>#<item type="id" name=\1/>#g' -e '/android:lStar/d' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F app.apk
rm gen/io/dorsarel/textquest/R.java
javac -nowarn -d classes $(find gen -name R.java)
