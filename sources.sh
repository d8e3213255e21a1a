#!/usr/bin/env bash
# sources.sh BASEDIR [BUILDDIR] -- run by Maven in generate-sources: links every source file of src/main/java and
# stubs/ into BUILDDIR/src-main (the build's source directory), and of src/test/java into BUILDDIR/src-test (the
# test source directory), less the files listed in build-excludes.txt (or in the file that $BUILD_EXCLUDES names).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
cd "$BASE"
link() {  # link OUTDIR ROOT... : link the sources under the ROOTs into OUTDIR, less the excluded ones
  local out=$1; shift
  rm -rf "$out"; mkdir -p "$out"
  { find "$@" -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null || true; } | sort \
    | { grep -vxFf <(grep . "${BUILD_EXCLUDES:-build-excludes.txt}" || echo /) || true; } | while read -r f; do
    rel=$f; for r in "$@"; do rel=${rel#$r/}; done
    mkdir -p "$out/$(dirname "$rel")"
    ln -s "$BASE/$f" "$out/$rel"
  done
}
link "${2:-$BASE/target}/src-main" src/main/java stubs
link "${2:-$BASE/target}/src-test" src/test/java
echo "sources: $(find "${2:-$BASE/target}/src-main" -type l | wc -l) files in the build, $(grep -c . "${BUILD_EXCLUDES:-build-excludes.txt}" || true) left out"
