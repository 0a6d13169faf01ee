#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unzip each AAR that Maven resolved (lists written by dependency:build-classpath)
#     into target/aars/<artifactId-version>/
#  2. extract their classes.jar and libs/*.jar into target/classes (test-scope AARs, such as
#     androidx.test:monitor, into target/test-classes): that puts them on every class path
#  3. aapt (Debian's aapt 1): app res + every AAR's res, against framework-res.apk (API 29)
#     -> R.java for the app package and every library package (--extra-packages)
#     -> target/resources.ap_ (resources.arsc + compiled XML), read by Robolectric
# usage: android-res.sh <target-dir> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
cd "$(dirname "$0")/../.."                      # project root
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-res.sh: $tool not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-res.sh: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

aars=$target/aars
r_dir=$target/generated-sources/r
apk=$target/resources.ap_
mkdir -p "$aars" "$target/classes" "$target/test-classes"

res_args=() res_dirs=() asset_args=() pkgs=()
[ -d src/main/assets ] && asset_args+=(-A src/main/assets)

# $1: file with ':'-separated AAR paths, $2: where their classes go, $3: 1 = also compile their res
unpack() {
  local list=$1 out=$2 with_res=$3 f d j pkg
  [ -s "$list" ] || return 0
  local IFS=:
  local files=($(cat "$list"))
  unset IFS
  for f in "${files[@]}"; do
    d=$aars/$(basename "$f" .aar)
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" -d "$d"
      # aapt 1 can't read two things aapt 2 writes into AAR values: <id name=".."/> and
      # a format on a framework attr inside declare-styleable (<attr format=".." name="android:x"/>)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} + 2>/dev/null || true
      touch "$d/.unpacked"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
    if [ "$with_res" = 1 ] && [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then
      asset_args+=(-A "$d/assets")
    fi
    if [ "$with_res" = 1 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res"); res_dirs+=("$d/res")
      pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
  return 0
}

unpack "$target/aars-main.txt" "$target/classes" 1
unpack "$target/aars-test.txt" "$target/test-classes" 0
# jar metadata that must not end up in a class folder
rm -rf "$target"/classes/META-INF/MANIFEST.MF "$target"/classes/module-info.class "$target"/classes/META-INF/versions \
       "$target"/test-classes/META-INF/MANIFEST.MF "$target"/test-classes/module-info.class "$target"/test-classes/META-INF/versions

# aapt 1 rejects a reference to an id that is declared (@+id) later in the same file, which aapt 2
# accepts: declare every @+id of the app and the AARs up front in one extra values file
ids_res=$target/aapt-ids/res
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' src/main/res "${res_dirs[@]}" 2>/dev/null \
    | sort -u | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")

rm -rf "$r_dir"; mkdir -p "$r_dir"
extra=$(IFS=:; echo "${pkgs[*]-}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res ${res_args[@]+"${res_args[@]}"} \
  ${asset_args[@]+"${asset_args[@]}"} \
  -I "$framework" \
  -J "$r_dir" \
  -F "$apk" \
  ${extra:+--extra-packages "$extra"}

# aapt 1 writes a full copy of the merged R.java for every --extra-packages package (~2 MB each).
# Keep the app's R (nested classes made non-final) and make every library R a set of empty
# subclasses: library bytecode's getstatic androidx/appcompat/R$attr.x resolves through the
# superclass (JVM field lookup), and javac/kotlinc parse one R instead of one per library.
app_pkg=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
app_r=$r_dir/${app_pkg//.//}/R.java
sed -i 's/^    public static final class \([A-Za-z_]*\) {/    public static class \1 {/' "$app_r"
kinds=$(sed -n 's/^    public static class \([A-Za-z_]*\) {.*/\1/p' "$app_r")
for pkg in ${pkgs[@]+"${pkgs[@]}"}; do
  [ "$pkg" = "$app_pkg" ] && continue
  {
    echo "package $pkg;"
    echo "public final class R {"
    echo "    private R() {}"
    for k in $kinds; do echo "    public static final class $k extends $app_pkg.R.$k {}"; done
    echo "}"
  } > "$r_dir/${pkg//.//}/R.java"
done
