#!/usr/bin/env bash
# Lays out the sources the build compiles: a tree of symlinks in <out> to every file under
# <src> except those named in the left-out list (build-tools/left-out.txt: paths relative to
# <src>, under "## reason" headings). kotlinc and javac take <out> as their source root.
# Usage: select-sources.sh <src> <left-out list> <out>
set -euo pipefail
SRC=$(cd "$1" && pwd) LIST=$2 OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
declare -A LEFT=()
while IFS= read -r l; do
  [[ -z $l || $l == \#* ]] && continue
  LEFT[$l]=1
done < "$LIST"
n=0
cd "$SRC"
while IFS= read -r -d '' f; do
  f=${f#./}
  [[ -n ${LEFT[$f]:-} ]] && continue
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"; n=$((n+1))
done < <(find . -type f \( -name '*.kt' -o -name '*.java' \) -print0)
echo "select-sources: $n files compiled, ${#LEFT[@]} left out ($LIST)"
