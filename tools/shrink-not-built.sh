#!/usr/bin/env bash
# Finds the sources that compile: builds with LIST, adds each file that an [ERROR] line names to LIST, and
# builds again, until the build passes. The files that are then off LIST compile. Usage:
#   tools/shrink-not-built.sh OUT LIST            (LIST is changed in place; OUT is a build folder)
# e.g.  grep -v 'some/File.java' not-built.txt > /tmp/try.list; tools/shrink-not-built.sh /tmp/try-out /tmp/try.list
set -u
out=$1; list=$2
cd "$(dirname "$0")/.."
for i in $(seq 1 40); do
  mvn -B -o compile -Dout="$out" -Dnotbuilt="$list" > "$out.log" 2>&1
  if grep -q 'BUILD SUCCESS' "$out.log"; then echo "round $i: build passes; $(wc -l < "$list") files on $list"; exit 0; fi
  bad=$(grep -E '^\[ERROR\]' "$out.log" | grep -oE "$out/src/[^:]+\.(kt|java)" | sed "s|$out/src/|src/main/java/|" | sort -u)
  if [ -z "$bad" ]; then echo "round $i: the build fails with no file named; see $out.log"; exit 1; fi
  before=$(wc -l < "$list")
  printf '%s\n' "$bad" | cat "$list" - | sort -u > "$list.tmp" && mv "$list.tmp" "$list"
  if [ "$(wc -l < "$list")" -eq "$before" ]; then echo "round $i: failing files outside src/main/java:"; printf '%s\n' "$bad"; exit 1; fi
  echo "round $i: $(printf '%s\n' "$bad" | wc -l) failing files"
done
exit 1
