#!/usr/bin/env bash
# Compile Android resources with Debian's aapt v1 (Android 10, API 29):
#   - R.java for the app package and for every library with an R.txt (build-tools/RJava.java)
#   - <target>/resources.ap_ (resources.arsc + binary manifest + res/ + assets/) for Robolectric
#   - <target>/R.txt
# Inputs come from the environment (set by the pom): APP_PACKAGE MANIFEST APP_RES AAR_DIR
# FRAMEWORK_RES ANDROID_ALL TARGET [DEPS_ORDER] [OWN_R_PACKAGES]
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
GEN=$TARGET/generated-sources/r
AP=$TARGET/resources.ap_
WORK=$TARGET/aapt
STAMP=$WORK/.stamp
mkdir -p "$WORK"

ASSETS=$(dirname "$APP_RES")/assets
if [[ -f $STAMP && -f $AP && -d $GEN ]] &&
   [[ -z $(find "$MANIFEST" "$APP_RES" $([[ -d $ASSETS ]] && echo "$ASSETS") "$AAR_DIR" "$HERE"/{AarResFix.java,RJava.java,aapt-package.sh} -newer "$STAMP" -print -quit) ]]; then
  echo "aapt: up to date"; exit 0
fi
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }

# Library res dirs in priority order (aapt v1: first -S wins): dependents before dependencies,
# as listed by build-tools/android-deps.order; anything not listed comes last, alphabetically.
LIB_RES=()
declare -A SEEN=()
add_lib() {
  local d=$1
  [[ -n ${SEEN[$d]:-} ]] && return 0; SEEN[$d]=1
  [[ -d $d/res && -n $(ls -A "$d/res") ]] || return 0
  LIB_RES+=("$d/res")
}
if [[ -f ${DEPS_ORDER:-} ]]; then
  while read -r a; do
    for d in "$AAR_DIR/$a"-[0-9]*/; do [[ -d $d ]] && add_lib "${d%/}"; done
  done < "$DEPS_ORDER"
fi
for d in "$AAR_DIR"/*/; do add_lib "${d%/}"; done

# aapt2-only syntax -> aapt v1 syntax, and a supplement for framework resources newer than API 29
java "$HERE/AarResFix.java" "$FRAMEWORK_RES" "$ANDROID_ALL" "$WORK" "$APP_RES" "${LIB_RES[@]}"
INCLUDES=(-I "$FRAMEWORK_RES")
if grep -q '<public' "$WORK/framework-supplement/res/values/public.xml"; then
  aapt package -f -x -M "$WORK/framework-supplement/AndroidManifest.xml" -S "$WORK/framework-supplement/res" \
    -F "$WORK/framework-supplement.apk"
  INCLUDES+=(-I "$WORK/framework-supplement.apk")
fi

S_ARGS=(); for r in "${LIB_RES[@]}"; do S_ARGS+=(-S "$r"); done
MIN_SDK=$(sed -n 's/.*minSdkVersion="\([0-9]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -rf "$GEN" "$WORK/r"; mkdir -p "$GEN" "$WORK/r"
# "ResourceType W ... entry count inconsistent" / "Package not found for resource #0101xxxx" are the
# expected noise of the supplement package sharing id 0x01 with framework-res: filtered out.
set +e
aapt package -f -m --auto-add-overlay --no-version-vectors ${MIN_SDK:+--min-sdk-version $MIN_SDK} \
  -M "$MANIFEST" "${INCLUDES[@]}" -S "$APP_RES" "${S_ARGS[@]}" $([[ -d $ASSETS ]] && echo -A "$ASSETS") \
  -J "$WORK/r" -F "$AP" --output-text-symbols "$TARGET" 2>&1 |
  grep -v -E 'ResourceType W .*(entry count inconsistent|is beyond type entryCount|Entry identifier 0x)|Package not found for resource #010'
rc=${PIPESTATUS[0]}; set -e
[[ $rc == 0 ]] || { echo "aapt failed ($rc)" >&2; exit $rc; }
# R classes: app + one per library (its own R.txt symbols), compact, from the final R.txt.
# (aapt's --extra-packages would put every symbol into every library R: 50 x 2.3 MB here.)
java "$HERE/RJava.java" "$APP_PACKAGE" "$TARGET/R.txt" "$GEN" "$AAR_DIR" "${OWN_R_PACKAGES:-}"
touch "$STAMP"
echo "aapt: ${#LIB_RES[@]} library res dirs, $(find "$GEN" -name R.java | wc -l) R classes -> $GEN, $AP"
