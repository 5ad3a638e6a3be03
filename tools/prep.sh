#!/usr/bin/env bash
# Turns build/aars/*.aar (+ build/aars-test/*.aar) into what the Maven build needs:
#   build/gen/**/R.java          R classes for flc.ast and every AAR package (aapt v1)
#   build/app.ap_              compiled resources (resources.arsc + binary XML) for Robolectric
#   build/aar-classes.jar        all AAR classes.jar merged (compile + test class path, system scope)
#   build/aar-test-classes.jar   androidx.test AARs merged (surefire additionalClasspathElements)
set -euo pipefail
cd "$(dirname "$0")/.."
B=build
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$B/aar" "$B/res" "$B/gen" "$B/cls" "$B/cls-test" "$B"/*.jar "$B"/*.ap_
mkdir -p "$B/aar" "$B/res" "$B/gen" "$B/cls" "$B/cls-test"

pkgs=()
resargs=()
for f in "$B"/aars/*.aar "$B"/aars-test/*.aar; do
  n=$(basename "$f" .aar)
  d="$B/aar/$n"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  case "$f" in */aars-test/*) out="$B/cls-test" ;; *) out="$B/cls" ;; esac
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  case "$f" in */aars-test/*) continue ;; esac
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -s "$d/R.txt" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 tools/fix_values.py "$d/res" "$B/res/$n" >/dev/null
    resargs+=(-S "$B/res/$n")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${resargs[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -I "$FRAMEWORK" \
  -J "$B/gen" -F "$B/app.ap_"

rm -f "$B/cls/META-INF/MANIFEST.MF" "$B/cls-test/META-INF/MANIFEST.MF"
jar cf "$B/aar-classes.jar" -C "$B/cls" .
jar cf "$B/aar-test-classes.jar" -C "$B/cls-test" .
echo "prep: ${#pkgs[@]} R packages, $(( ${#resargs[@]} / 2 )) library res dirs, $(find "$B/gen" -name R.java | wc -l) R.java"
