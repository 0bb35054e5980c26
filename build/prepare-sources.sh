#!/usr/bin/env bash
# Runs first in generate-sources: copies the sources that are in the build into target/src-main,
# which kapt, kotlinc and javac compile: src/main/java less every path or pattern of
# out-of-build.txt (patterns relative to src/main/java/com/belberix/shield/police/, as find -path
# reads them: * matches across folders), plus each library stand-in root stubs/<library>/
# (stubs/server is the replacement backend: a test source root, see pom.xml).
# usage: prepare-sources.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1 target=$2
pkg=src/main/java/com/belberix/shield/police
out=$target/src-main
# classes compiled before may inline stale R ids: compile from scratch
rm -rf "$out" "$target/classes"
mkdir -p "$out"
cd "$base/src/main/java"
excl=()
while IFS= read -r line; do
  line=${line%%#*}
  line=$(echo "$line" | xargs)
  [ -n "$line" ] && excl+=(-o -path "./com/belberix/shield/police/$line")
done < "$base/out-of-build.txt"
find . -type f \( -false "${excl[@]}" \) > "$target/out-of-build.lst"
find . -type f | { grep -vxF -f "$target/out-of-build.lst" || true; } | tar -cf - -T - | tar -xf - -C "$out"
for d in "$base"/stubs/*/; do
  [ -d "$d" ] || continue
  [ "$(basename "$d")" = server ] && continue
  (cd "$d" && find . -type f \( -name '*.kt' -o -name '*.java' \) | tar -cf - -T - | tar -xf - -C "$out")
done
echo "prepare-sources: $(find "$out" -type f | wc -l) files in the build, $(wc -l < "$target/out-of-build.lst") out of it"
