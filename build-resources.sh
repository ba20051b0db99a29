#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes.jar goes into
# target/classes (javac and surefire read it there), and aapt compiles src/main/res with their
# resources into target/resources.ap_ (which Robolectric loads) and writes their R classes.
set -euo pipefail
cd "$(dirname "$0")"
aars=target/aar gen=target/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen" target/classes
res=() packages=()
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  case "$(basename "$aar")" in monitor-*|espresso-*) continue ;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
# The app's own R is the committed src/main/java/com/apps/VITTASHREE/R.java.
rm -f "$gen/com/apps/VITTASHREE/R.java"
