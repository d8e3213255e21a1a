#!/usr/bin/env bash
# aar-prep.sh BASEDIR ANDROID_ALL_JAR [BUILDDIR] -- run by Maven (exec-maven-plugin) in generate-sources.
# Needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res).
# In:  target/aars/main/*.aar  AARs of scope compile/runtime   (maven-dependency-plugin copy-dependencies)
#      target/aars/test/*.aar  all AARs, test scope included
#      src/main/{AndroidManifest.xml,res,assets}
# Out: classes.jar (+ libs/*.jar) of each AAR unpacked into target/classes (test-only AARs: target/test-classes);
#      R.java for the app package and every AAR package that has resources, in target/generated-sources/r;
#      binary resources target/android/resources.ap_, which Robolectric loads (see test_config.properties).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
AA=${2:?path of org.robolectric:android-all jar}
T=${3:-$BASE/target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "aar-prep: needs Debian packages aapt and android-framework-res" >&2; exit 1; }

U=$T/aar-unpacked
rm -rf "$U" "$T/generated-sources/r" "$T/android"
mkdir -p "$U" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/android/stub/res/values"

# ---- 1. unpack the AARs --------------------------------------------------------------------
res_dirs=(); asset_args=(); pkgs=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
for scope in main test; do
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$U/$(basename "$aar" .aar)
    [ -d "$d" ] && continue                          # a main AAR shows up again under test/
    unzip -q -o "$aar" -d "$d"
    dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_dirs+=("$d/res")
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
    if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
  done
done
rm -f "$T/classes/module-info.class" "$T/test-classes/module-info.class"

# ---- 2. AAR res/ is written for aapt2: turn its aapt2-only forms into aapt 1 ones ------------
#  <macro name=m>v</macro> and @macro/m          -> v inlined
#  <id name=x/>                                  -> <item type="id" name=x/>
#  <attr format=.. name="android:x"/> (styleable)-> <attr name="android:x"/>
#  <dimen name=x>30%</dimen>                     -> <item type="dimen" format="fraction" name=x>30%</item>
#  ="@id/x" used before its @+id/x               -> ="@+id/x"
if [ ${#res_dirs[@]} -gt 0 ]; then
  find "${res_dirs[@]}" -path '*/values*/*.xml' -exec grep -ho '<macro name="[^"]*">[^<]*</macro>' {} + \
    | sed 's#<macro name="\([^"]*\)">\([^<]*\)</macro>#\1 \2#' > "$U/macros.txt" || true
  find "${res_dirs[@]}" -name '*.xml' -print0 | MACROS="$U/macros.txt" xargs -0 perl -pi -e '
    BEGIN { open my $f, "<", $ENV{MACROS}; while (<$f>) { chomp; my ($k, $v) = split / /, $_, 2; $m{$k} = $v } }
    s{\@macro/(\w+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
    if ($ARGV =~ m{/values[^/]*/[^/]*$}) {
      s{<macro name="[^"]*">[^<]*</macro>}{}g;
      s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr format="[^"]*" name="(android:[^"]*)"}{<attr name="$1"}g;
      s{<attr name="(android:[^"]*)" format="[^"]*"}{<attr name="$1"}g;
      s{<dimen name="([^"]*)">([^<]*%p?)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    } else {
      s{="\@id/}{="\@+id/}g;
    }'
fi

# ---- 3. stub "android" package: API 30+ public framework resources that aapt 1 (API 29) lacks --
# IDs come from android-all's android.R; every color newer than API 29's last public color, and the
# attrs in STUB_ATTRS (name:format). Given to aapt as an extra -I ahead of framework-res.apk.
S=$T/android/stub
last_color=$(aapt dump resources "$FW" 2>/dev/null \
  | sed -n 's#.*spec resource \(0x0106[0-9a-f]*\) android:color/[^:]*: flags=0x40000000.*#\1#p' | tail -1)
{
  echo '<resources>'
  javap -constants -cp "$AA" 'android.R$color' \
    | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' \
    | while read -r n id; do
        if [ "$id" -gt $((last_color)) ]; then
          printf '<public type="color" name="%s" id="0x%08x"/><color name="%s">#ff000000</color>\n' "$n" "$id" "$n"
        fi
      done
  for na in ${STUB_ATTRS:-lStar:float}; do
    id=$(javap -constants -cp "$AA" 'android.R$attr' | sed -n "s/.* int ${na%%:*} = \([0-9]*\);/\1/p")
    printf '<public type="attr" name="%s" id="0x%08x"/><attr name="%s" format="%s"/>\n' "${na%%:*}" "$id" "${na%%:*}" "${na#*:}"
  done
  echo '</resources>'
} > "$S/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
aapt package -f -x -M "$S/AndroidManifest.xml" -S "$S/res" -F "$S/android-stub.apk"

# ---- 4. aapt: R.java for the app and every library package + resources.ap_ ------------------
# EXTRA_R_PACKAGES (env, a:b:c): more packages to get an R class with the app's ids (no AAR of theirs needed)
app_pkg=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
extra=$( { printf '%s\n' ${pkgs[@]+"${pkgs[@]}"}; tr ':' '\n' <<< "${EXTRA_R_PACKAGES:-}"; } \
  | grep -v '^$' | grep -vx "$app_pkg" | sort -u | paste -sd: -)
res_args=(-S "$BASE/src/main/res")                   # first -S wins: the app overrides its libraries
for r in ${res_dirs[@]+"${res_dirs[@]}"}; do res_args+=(-S "$r"); done
# the stub goes first: aapt 1 reads attr formats from the first package of the group
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$S/android-stub.apk" -I "$FW" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" \
  -F "$T/android/resources.ap_" \
  2> >(grep -v -e '^ResourceType W .*entry index(.*) is beyond type entryCount' \
               -e 'entry count inconsistent' >&2)
echo "aar-prep: $(ls "$U" | wc -l) AARs, R for $app_pkg + $(printf '%s\n' ${pkgs[@]+"${pkgs[@]}"} | sort -u | wc -l) library packages, resources.ap_ $(du -h "$T/android/resources.ap_" | cut -f1)"
