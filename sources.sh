#!/usr/bin/env bash
# sources.sh BASEDIR [BUILDDIR] -- run by Maven in generate-sources: links every source file of src/main/java and stubs/
# into BUILDDIR/src-main (the build's source directory), less the files listed in build-excludes.txt.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE"
{ find src/main/java stubs -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null || true; } | sort \
  | { grep -vxFf <(grep . build-excludes.txt || echo /) || true; } | while read -r f; do
  rel=${f#src/main/java/}; rel=${rel#stubs/}
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -s "$BASE/$f" "$OUT/$rel"
done
echo "sources: $(find "$OUT" -type l | wc -l) files in the build, $(grep -c . build-excludes.txt || true) left out"
