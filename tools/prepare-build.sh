#!/usr/bin/env bash
# Prepares a build in OUT (run by Maven at generate-sources):
#  1. the Android libraries that the dependency plugin copied to OUT/libs: each AAR's classes.jar and each
#     plain jar are unpacked into OUT/deps, and each build starts with OUT/classes as a fresh copy of it:
#     both compilers and the tests have that folder on their class path (Maven puts no AAR on a class path);
#     each AAR's res/ goes to OUT/aar/NAME/res for aapt;
#  2. the sources: every file of src/main/java that is not on the not-built list is copied to OUT/src;
#  3. R: Debian's aapt makes R.java from src/main/res (and the library resources the code names).
set -euo pipefail
out=$1; notbuilt=$2
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"

stamp=$out/libs.stamp
if [ ! -f "$stamp" ] || [ pom.xml -nt "$stamp" ] || [ "$0" -nt "$stamp" ]; then
  rm -rf "$out/aar" "$out/deps"
  mkdir -p "$out/aar" "$out/deps"
  for lib in "$out"/libs/*; do
    name=$(basename "$lib")
    case "$lib" in
      *.aar)
        mkdir -p "$out/aar/${name%.aar}"
        unzip -q -o "$lib" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$out/aar/${name%.aar}" 2>/dev/null || true
        jar=$out/aar/${name%.aar}/classes.jar ;;
      *.jar) jar=$lib ;;
      *) continue ;;
    esac
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' 'module-info.class' -d "$out/deps" 2>/dev/null || true
  done
  touch "$stamp"
fi
rm -rf "$out/classes"
cp -a "$out/deps" "$out/classes"

rm -rf "$out/src"
mkdir -p "$out/src"
list=$(mktemp)
sed -e 's/[[:space:]]*$//' -e '/^$/d' "$notbuilt" 2>/dev/null | sort -u > "$list" || true
find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort | comm -23 - "$list" \
  | sed 's|^src/main/java/||' | (cd src/main/java && xargs -r -d '\n' cp --parents -t "$out/src")
rm -f "$list"

if [ -d src/main/res ]; then
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/src" --non-constant-id
fi
