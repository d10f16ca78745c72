#!/usr/bin/env bash
# Prepares a build in OUT (run by Maven at generate-sources):
#  1. the Android libraries that the dependency plugin copied to OUT/libs: each AAR's classes.jar and each
#     plain jar are unpacked into OUT/deps, and each build starts with OUT/classes as a fresh copy of it:
#     both compilers and the tests have that folder on their class path (Maven puts no AAR on a class path);
#     each AAR's res/ goes to OUT/aar/NAME/res for aapt;
#  2. the sources: every file of src/main/java that is not on the not-built list is copied to OUT/src,
#     with the vendor stand-ins of stubs/ (not stubs/java);
#  3. R: Debian's aapt makes R.java from src/main/res and the libraries' res/, the libraries' R classes, and
#     the packaged resources and test_config.properties that Robolectric reads (see the block below).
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
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.EC' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' -d "$out/deps" 2>/dev/null || true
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
# stand-ins for vendor SDKs that no registry serves (stubs/<vendor>/) are compiled with the main code;
# stubs/java, the stand-in backend, goes with the tests
if [ -d stubs ]; then
  # from inside each stubs/<vendor>/, so that the package folders line up (kotlinc finds Java sources by them)
  for vendor in stubs/*/; do
    case "$vendor" in stubs/java/|stubs/data/) continue ;; esac
    (cd "$vendor" && find . -type f \( -name '*.java' -o -name '*.kt' \) -print | xargs -r -d '\n' cp --parents -t "$out/src")
  done
fi

if [ -d src/main/res ]; then
  # 3. Resources, with Debian's aapt (aapt1) against Debian's framework-res.apk (API 29).
  # Library resources: a copy of every AAR's res/ in OUT/libres, rewritten by tools/android-res.pl (filter) so
  # that aapt1 reads them: aapt2-only syntax (<macro>, <id>, fractions in <dimen>) becomes aapt1's, and the few
  # framework attributes newer than API 29 (android:lStar) are dropped; the -v30+ folders (values-v31,
  # color-v31, values-v34 of material) are left out whole, as they name API 31+ framework resources that
  # API 29 lacks and nothing here needs. Each library's R.txt (the symbols its code reads) goes to
  # OUT/libres/rtxt. Redone when the libraries change.
  fw=/usr/share/android-framework-res/framework-res.apk
  libres=$out/libres
  if [ ! -f "$libres/.stamp" ] || [ "$stamp" -nt "$libres/.stamp" ] || [ tools/android-res.pl -nt "$libres/.stamp" ]; then
    rm -rf "$libres"
    mkdir -p "$libres/res" "$libres/rtxt" "$libres/ids/values"
    for res in "$out"/aar/*/res; do
      [ -d "$res" ] && cp -r "$res" "$libres/res/$(basename "$(dirname "$res")")"
    done
    rm -rf "$libres"/res/*/*-v[3-9][0-9]*
    rm -rf "$libres"/res/*/navigation*
    aapt dump resources "$fw" | sed -n 's|.* android:attr/\([A-Za-z0-9_]*\):.*|\1|p' | sort -u > "$libres/framework-attrs.txt"
    perl tools/android-res.pl filter "$libres/framework-attrs.txt" "$libres/res"
    # aapt1 wants each @+id declared before another file names it: all of them, as values
    perl tools/android-res.pl ids "$libres/res" > "$libres/ids/values/ids.xml"
    for aar in "$out"/libs/*.aar; do
      name=$(basename "$aar" .aar)
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/aar/$name/AndroidManifest.xml" 2>/dev/null | head -1)
      [ -n "$pkg" ] && unzip -p "$aar" R.txt > "$libres/rtxt/$name.txt" 2>/dev/null && [ -s "$libres/rtxt/$name.txt" ] \
        && echo "$pkg" > "$libres/rtxt/$name.pkg" || rm -f "$libres/rtxt/$name.txt"
    done
    touch "$libres/.stamp"
  fi
  # The hand-written library R classes (R$id.java... in src/main/java) keep their ids: public.xml pins them.
  gen=$out/res-gen
  rm -rf "$gen"; mkdir -p "$gen/public/values"
  find src/main/java -name 'R$*.java' -print0 | xargs -0 -r perl tools/android-res.pl public > "$gen/public/values/public.xml"
  [ -s "$gen/public/values/public.xml" ] || rm -f "$gen/public/values/public.xml"
  libdirs=()
  for res in "$libres"/res/*; do libdirs+=(-S "$res"); done
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  # R.java of com.calreren.sdk into OUT/src, the symbols as OUT/res-gen/R.txt, and the packaged resources
  # (compiled XML and resources.arsc) as OUT/resources.ap_ for Robolectric.
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$gen/public" \
    "${libdirs[@]}" -S "$libres/ids" "${assets[@]}" -I "$fw" -J "$out/src" --non-constant-id \
    --output-text-symbols "$gen" -F "$out/resources.ap_"
  # Library R classes: one R.java per library package, with the symbols of the library's R.txt and the ids
  # above (library code reads its own R, e.g. androidx.appcompat.R.styleable; none comes in the AARs).
  # Types that a hand-written R$type class of the package already holds are left out.
  skip=$(cd "$out/src" && find . -name 'R$*.java' | sed -e 's|^\./||' -e 's|/R\$\(.*\)\.java$|:\1|' -e 's|/|.|g' | paste -sd, -)
  libs=()
  for txt in "$libres"/rtxt/*.txt; do
    pkg=$(cat "${txt%.txt}.pkg")
    [ "$pkg" != com.calreren.sdk ] && libs+=("$txt:$pkg")
  done
  perl tools/android-res.pl r "$gen/R.txt" "$out/src" "$skip" "${libs[@]}"
  # Robolectric (binary resources) finds the app's manifest and resources through this file on the test
  # class path.
  mkdir -p "$out/test-classes/com/android/tools"
  {
    echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
    echo "android_merged_resources=$root/src/main/res"
    [ -d src/main/assets ] && echo "android_merged_assets=$root/src/main/assets"
    echo "android_resource_apk=$out/resources.ap_"
    echo "android_custom_package=com.calreren.sdk"
  } > "$out/test-classes/com/android/tools/test_config.properties"
fi
