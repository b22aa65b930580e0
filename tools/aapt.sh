#!/usr/bin/env bash
# Run by pom.xml: unpacks the AARs in target/aar, puts their classes in target/classes and makes R
# (for flc.ast and each library) and target/app.apk, the resources Robolectric reads, with aapt.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar-x target/gen && mkdir -p target/classes target/gen target/aar-x
res=() pkgs=()
for aar in target/aar/*.aar; do
  d=target/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
  if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
    # aapt 10 reads none of these newer forms
    find "$d/res" -name '*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' -e 's/(name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A stubs/assets -I /usr/share/android-framework-res/framework-res.apk -J target/gen \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/app.apk
