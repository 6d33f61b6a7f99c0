#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build (run by exec-maven-plugin in generate-sources).
#
#   build-res.sh <basedir> <builddir> [<android-all.jar>]
#
# Input : <builddir>/aar/main/*.aar  (compile/runtime AARs, copied there by dependency:copy-dependencies)
#         <builddir>/aar/test/*.aar  (test-only AARs, e.g. androidx.test:monitor)
#         src/main/AndroidManifest.xml, src/main/res (with res/values/public.xml pinning the app's ids)
# Output: <builddir>/classes/        AAR classes.jar + libs/*.jar unpacked (so they are on the compile + test class path),
#                                    and every R class compiled (the libraries' and the app's packages in APP_R_PACKAGES)
#         <builddir>/test-classes/   test-only AAR classes
#         <builddir>/generated-sources/aapt/   R.java of every package (final ids), compiled here, not by the main compile
#         <builddir>/aapt/R.txt      all final ids (text)
#         <builddir>/app-res.apk     resources.arsc + compiled XML + AndroidManifest, for Robolectric (android_resource_apk)
# Needs : aapt (Debian package aapt), /usr/share/android-framework-res/framework-res.apk (android-framework-res),
#         unzip, javap (JDK)
#
# aapt v1 + Debian's API-29 framework-res cannot take newer AARs as they come; fixed here, in target/ only:
#   <id name=..>, <attr format=.. name="android:..">, <dimen>N%</dimen>, <macro>  -> aapt v1 forms (fix_values_for_aapt1)
#   ids used before their "@+id" in a layout                                       -> declared from the AAR's R.txt
#   android:lStar, @android:color/system_*, other API 30+ framework symbols         -> framework shim (step 2)
set -euo pipefail

BASE=$(cd "${1:-$(dirname "$0")}" && pwd)
OUT=${2:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
ANDROID_ALL=${3:-}   # optional: the android-all jar, source of ids for framework symbols newer than framework-res
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
# packages of the app that its code imports R from; each gets the app's R (ids pinned in res/values/public.xml)
APP_R_PACKAGES=(com.quadato.ad com.quadato.login com.dordezo.pay com.dordezo.upgrade com.th.supplement
  com.quadato.feedback com.galdetia.mapsdk com.sun.uikit com.prirara.permission com.example.intowatermark
  com.example.earthwebad top.lormeren top.lormeren.web top.lormeren.utils com.quadato.ttsplash com.quadato.gdtsplash
  com.quadato.debug com.quadato.amap com.thread.oc com.qq.e)

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "build-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "build-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# AAR values written for aapt2 that aapt v1 rejects; rewritten in our exploded copy only
fix_values_for_aapt1() {
  find "$1" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # <macro> (aapt2 only, material >= 1.8): expand every @macro/name reference, then drop the definitions
  local macros
  macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1/res" 2>/dev/null || true)
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$1/macros.sed"
    grep -rlZ '@macro/' "$1/res" | xargs -0 -r sed -i -f "$1/macros.sed"
    grep -rlZ '<macro name=' "$1/res" | xargs -0 -r sed -i '/<macro name=/d'
  fi
  # aapt v1 does not see "@+id/x" that a layout defines after using "@id/x": declare every id of R.txt up front
  if [ -s "$1/R.txt" ] && [ -d "$1/res" ]; then
    mkdir -p "$1/res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      awk '$1=="int" && $2=="id" {printf "  <item type=\"id\" name=\"%s\"/>\n", $3}' "$1/R.txt"
      echo '</resources>'; } > "$1/res/values/aapt1-ids.xml"
  fi
}

# 1. explode every AAR and put its classes on the class path ------------------------------------
res_args=()
extra_pkgs=()
for scope in main test; do
  classes=$OUT/classes
  [ "$scope" = test ] && classes=$OUT/test-classes
  mkdir -p "$classes"
  for aar in "$OUT/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$OUT/aar-exploded/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"
      mkdir -p "$dir"
      unzip -qq -o "$aar" -d "$dir"
      rm -rf "$dir/jni" "$dir/lint.jar"
      fix_values_for_aapt1 "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
    done
    if [ "$scope" = main ]; then
      # the AAR's resources join the app's as an overlay; its package gets an R class
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
      if [ -s "$dir/R.txt" ]; then extra_pkgs+=("$(manifest_package "$dir/AndroidManifest.xml")"); fi
    fi
  done
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/META-INF/versions" "$classes/module-info.class"
done

# 2. framework shim: android:* symbols the AARs use that Debian's (API 29) framework-res lacks -------
#    (android:lStar, @android:color/system_*, ...) are declared in a small extra "android" package (id 0x01)
#    with the ids they have in android-all's android.R, and given to aapt as an extra -I before framework-res
#    (in that order aapt also finds their formats). Nothing is built when nothing is missing.
app_pkg=$(manifest_package "$MANIFEST")
gen=$OUT/generated-sources/aapt
rm -rf "$gen" "$OUT/aapt"
mkdir -p "$gen" "$OUT/aapt"
extra_pkgs+=("${APP_R_PACKAGES[@]}")
extra=$(IFS=:; echo "${extra_pkgs[*]}")
includes=(-I "$FRAMEWORK")

build_framework_shim() {
  local shim=$OUT/aapt/shim res_dirs=("$APP_RES")
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do res_dirs+=("${res_args[$i]}"); done
  mkdir -p "$shim/res/values"
  "$AAPT" dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' | sort -u > "$shim/have.txt"
  grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+|[[:space:]]android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+"|parent="android:[A-Za-z0-9_.]+"' "${res_dirs[@]}" \
    | sed -E -e 's#^@android:##' -e 's#^\?android:attr/#attr/#' -e 's#^\?android:#attr/#' \
             -e 's#^[[:space:]]android:([A-Za-z0-9_]+)=#attr/\1#' -e 's#^name="android:([^"]+)"#attr/\1#' -e 's#^parent="android:([^"]+)"#style/\1#' \
    | sort -u > "$shim/used.txt"
  comm -23 "$shim/used.txt" "$shim/have.txt" > "$shim/missing.txt"
  [ -s "$shim/missing.txt" ] || return 1
  [ -f "$ANDROID_ALL" ] || { echo "build-res.sh: framework symbols missing and no android-all jar given:" >&2; cat "$shim/missing.txt" >&2; return 1; }
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for type in $(cut -d/ -f1 "$shim/missing.txt" | sort -u); do
      javap -constants -cp "$ANDROID_ALL" "android.R\$$type" 2>/dev/null \
        | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/\1 \2/p' > "$shim/R-$type.txt"
      grep "^$type/" "$shim/missing.txt" | cut -d/ -f2 | while read -r name; do
        id=$(awk -v n="${name//./_}" '$1 == n {print $2}' "$shim/R-$type.txt")
        [ -n "$id" ] || { echo "build-res.sh: note: android:$type/$name is in neither framework-res nor android-all (a typo in a comment?), skipped" >&2; continue; }
        case $type in
          attr)     case $name in lStar) f=float;; *) f='reference|color|dimension|float|integer|boolean|string|fraction';; esac
                    echo "  <attr name=\"$name\" format=\"$f\"/>";;
          color)    echo "  <color name=\"$name\">#00000000</color>";;
          dimen)    echo "  <dimen name=\"$name\">0dp</dimen>";;
          style)    echo "  <style name=\"$name\"/>";;
          string)   echo "  <string name=\"$name\"></string>";;
          integer)  echo "  <integer name=\"$name\">0</integer>";;
          bool)     echo "  <bool name=\"$name\">false</bool>";;
          drawable) echo "  <drawable name=\"$name\">#00000000</drawable>";;
          id)       echo "  <item type=\"id\" name=\"$name\"/>";;
          *)        echo "build-res.sh: cannot shim android:$type/$name" >&2; continue;;
        esac
        printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
      done
    done
    echo '</resources>'; } > "$shim/res/values/shim.xml"
  grep -q '<public' "$shim/res/values/shim.xml" || return 1
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$shim/AndroidManifest.xml"
  # -x: package id 0x01, like the framework itself
  "$AAPT" package -f -x -M "$shim/AndroidManifest.xml" -S "$shim/res" -I "$FRAMEWORK" -F "$shim/framework-shim.apk" \
    2> >(grep -v '^ResourceType W' >&2)
  echo "build-res.sh: framework shim with $(grep -c '<public' "$shim/res/values/shim.xml") symbols (list: $shim/res/values/shim.xml)"
}
if build_framework_shim; then includes=(-I "$OUT/aapt/shim/framework-shim.apk" "${includes[@]}"); fi

# 3. compile + link all resources with aapt v1 ------------------------------------------------------
#    app res first (wins), AAR res as overlays; every AAR package with an R.txt gets an R class
"$AAPT" package -f -m --auto-add-overlay -0 arsc \
  -M "$MANIFEST" \
  "${includes[@]}" \
  -S "$APP_RES" "${res_args[@]}" \
  $( [ -d "$APP_ASSETS" ] && echo -A "$APP_ASSETS" ) \
  -J "$gen" \
  --extra-packages "$extra" \
  --output-text-symbols "$OUT/aapt" \
  -F "$OUT/app-res.apk" \
  2> >(grep -v '^ResourceType W' >&2)   # harmless: framework-res and the shim are both package 0x01

# 4. compile every R class once into <builddir>/classes (tens of MB of constants: kept out of the main compile,
#    and skipped when the ids have not changed) ----------------------------------------------------------
sum=$(cat "$OUT/aapt/R.txt" <(printf '%s\n' "${extra_pkgs[@]}") | sha1sum | cut -d' ' -f1)
if [ "$(cat "$OUT/r-classes.sha" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$OUT/r-classes"
  mkdir -p "$OUT/r-classes"
  find "$gen" -name R.java > "$OUT/aapt/r-sources.txt"
  javac -J-Xmx4g -nowarn -encoding UTF-8 --release 17 -implicit:none -d "$OUT/r-classes" @"$OUT/aapt/r-sources.txt"
  echo "$sum" > "$OUT/r-classes.sha"
fi
cp -r "$OUT/r-classes/." "$OUT/classes/"

echo "build-res.sh: $(ls "$OUT"/aar/main/*.aar | wc -l) AARs, $((${#extra_pkgs[@]} + 1)) R classes, $OUT/app-res.apk"
