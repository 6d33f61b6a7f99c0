#!/usr/bin/env bash
# Source step for the Maven build (run by exec-maven-plugin in generate-sources).
#
#   build-src.sh <basedir> <builddir>
#
# Mirrors src/main/java into <builddir>/src-main (hard links where possible), leaving out every file that
# not-built.txt names: the first commit's sources not yet in the build, and those out for good (README).
# kotlinc and javac compile <builddir>/src-main and stubs/.
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$2
DEST=$OUT/src-main
rm -rf "$DEST"
mkdir -p "$DEST"
cd "$BASE"
grep -v '^[[:space:]]*\(#\|$\)' not-built.txt | sort -u > "$OUT/not-built.sorted" || true
find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort \
  | comm -23 - "$OUT/not-built.sorted" > "$OUT/built.txt"
(cd src/main/java && sed 's#^src/main/java/##' "$OUT/built.txt" | tr '\n' '\0' | xargs -0 -r cp --parents -t "$DEST")
echo "build-src.sh: $(wc -l < "$OUT/built.txt") sources built, $(wc -l < "$OUT/not-built.sorted") left out (not-built.txt)"
