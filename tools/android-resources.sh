#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources. No Android SDK:
# Debian's aapt (v1) and framework-res.apk (API 29) only:  apt-get install -y aapt android-framework-res
#
#  1. unpacks each AAR that maven-dependency-plugin copied (Maven itself has no unarchiver for .aar)
#     and unzips its classes.jar (+ libs/*.jar) into the class output folder, so javac, kotlinc and
#     surefire see the library classes (Maven puts no AAR on a class path);
#  2. copies the AARs' res/ folders and rewrites the few things aapt v1 rejects;
#  3. runs aapt: R.java for the app package, and the compiled resource package (binary manifest,
#     resources.arsc, res/, assets/) that Robolectric loads (see src/test/resources-filtered/com/android/tools/test_config.properties);
#  4. writes R.java for each library whose R.txt lists resources (tools/library-r.pl).
#
# Inputs (environment, set in pom.xml):
#   AAR_DIR, TEST_AAR_DIR      folders holding the copied .aar files (main / test scope)
#   CLASSES_DIR, TEST_CLASSES_DIR   where their classes go (target/classes, target/test-classes)
#   MANIFEST, RES_DIR, ASSETS_DIR   the app's AndroidManifest.xml, res/ and assets/
#   WORK_DIR                   scratch folder
#   R_DIR                      output: generated R.java sources
#   RES_APK                    output: compiled resource package (.ap_)
#   EXTRA_PACKAGES             optional: packages of this project's own that get a full R (aapt --extra-packages)
#   FRAMEWORK_RES              optional, default /usr/share/android-framework-res/framework-res.apk
set -euo pipefail
: "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}" "${WORK_DIR:?}" "${R_DIR:?}" "${RES_APK:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip file -> folder
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$WORK_DIR" "$R_DIR"
mkdir -p "$WORK_DIR/aars" "$WORK_DIR/test-aars" "$WORK_DIR/res" "$WORK_DIR/ids/values" "$R_DIR" \
         "$CLASSES_DIR" "$(dirname "$RES_APK")"

# 1. AARs -> folders; their classes -> class output
unpack_aars() { # aar folder, unpack folder, class output folder
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="$2/$(basename "$aar" .aar)"
    extract "$(cd "$(dirname "$aar")" && pwd)/$(basename "$aar")" "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && extract "$(cd "$(dirname "$jar")" && pwd)/$(basename "$jar")" "$3"
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
unpack_aars "$AAR_DIR" "$WORK_DIR/aars" "$CLASSES_DIR"
if [ -n "${TEST_AAR_DIR:-}" ] && [ -n "${TEST_CLASSES_DIR:-}" ]; then
  mkdir -p "$TEST_CLASSES_DIR"
  unpack_aars "$TEST_AAR_DIR" "$WORK_DIR/test-aars" "$TEST_CLASSES_DIR"
fi

# 2. resources. The app's res/ is copied first: aapt v1 has no "navigation" resource type, so
#    res/navigation*/X.xml become res/xml*/X.xml, @navigation/ references become @xml/, and after
#    aapt the app's R gets a class navigation { X = xml.X } (so R.navigation.X still compiles).
mkdir -p "$WORK_DIR/app-res"
cp -r "$RES_DIR"/. "$WORK_DIR/app-res/"
nav_names=()
for nd in "$WORK_DIR"/app-res/navigation*; do
  [ -d "$nd" ] || continue
  xd="$WORK_DIR/app-res/xml${nd##*/navigation}"
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    [ -e "$xd/$(basename "$f")" ] && { echo "both $f and $xd/$(basename "$f") exist" >&2; exit 1; }
    mv "$f" "$xd/"
    nav_names+=("$(basename "$f" .xml)")
  done
  rmdir "$nd"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  find "$WORK_DIR/app-res" -name '*.xml' -exec perl -pi -e 's{\@navigation/}{\@xml/}g' {} +
fi

# then each AAR's res/ (with several -S folders aapt v1 lets the first one win)
res_args=(-S "$WORK_DIR/app-res")
for d in "$WORK_DIR"/aars/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    cp -r "$d/res" "$WORK_DIR/res/$name"
    res_args+=(-S "$WORK_DIR/res/$name")
  fi
done

# framework-res.apk is API 29: a library's res/*-v30+ folders may name newer android: symbols
# (material 1.6.0 values-v31: @android:color/system_neutral1_1000), so they are left out.
dropped=$(find "$WORK_DIR/res" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended \
            -regex '.*-v(3[0-9]|[4-9][0-9])' -print)
if [ -n "$dropped" ]; then
  echo "left out (API > 29):" $(echo "$dropped" | sed "s#^$WORK_DIR/res/##")
  echo "$dropped" | xargs rm -rf
fi

# What newer AGP writes into AAR values and aapt v1 rejects:
#  <id name="x"/>                        -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/>  -> without format              ("Attribute "android:x" has already been defined")
#  <dimen name="x">30%</dimen>           -> fraction-format dimen item  ("Fraction types not allowed")
find "$WORK_DIR/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
' {} +

# aapt v1 fails on @id/x met before any @+id/x (AAPT2 does not): declare every @+id up front
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$WORK_DIR/app-res" "$WORK_DIR/res" --include='*.xml' || true; } \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$WORK_DIR/ids/values/ids.xml"
res_args+=(-S "$WORK_DIR/ids")

asset_args=()
if [ -n "${ASSETS_DIR:-}" ] && [ -d "$ASSETS_DIR" ]; then asset_args=(-A "$ASSETS_DIR"); fi

# 3. aapt: the app's R.java and the resource package
extra_args=()
if [ -n "${EXTRA_PACKAGES:-}" ]; then extra_args=(--extra-packages "$EXTRA_PACKAGES"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors "${extra_args[@]}" \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$R_DIR" -F "$RES_APK"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
app_r="$R_DIR/${app_pkg//.//}/R.java"
if [ ${#nav_names[@]} -gt 0 ]; then
  nav_class="    public static final class navigation {"
  for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
    nav_class+=" public static final int $n = xml.$n;"
  done
  nav_class+=" }"
  NAV_CLASS=$nav_class perl -0pi -e 's/\}\s*\z/$ENV{NAV_CLASS}\n}\n/' "$app_r"
fi

# 4. R.java per library: only the fields of its R.txt (a library's code reads R fields of its own
#    package), with the app's values; libraries with an empty R.txt get none.
for d in "$WORK_DIR"/aars/*/; do
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    perl "$(dirname "$0")/library-r.pl" "$app_r" "$d/R.txt" "$pkg" "$R_DIR"
  fi
done
echo "aapt: $(find "$R_DIR" -name R.java | wc -l) R.java, $RES_APK"
