#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml). Needs: apt-get install aapt android-framework-res unzip
#   1. unpacks the AARs that maven-dependency-plugin listed (target/aar-main.txt, target/aar-test.txt)
#      and copies their classes.jar (+ libs/*.jar) into target/classes, resp. target/test-classes
#   2. compiles src/main/res + the AARs' res/ with Debian's aapt (framework-res API 29):
#      R.java for the app, the extra packages and every AAR with an R.txt; target/resources.ap_ (with assets)
#   3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode (the student app),
#      and teacher_test_config.properties: the same build as the teacher app (application id cn.com.garlevel.teacher)
set -euo pipefail

basedir=$1 target=$2 extra_packages=${3:-}
framework=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
manifest=$basedir/src/main/AndroidManifest.xml
res=$basedir/src/main/res
assets=$basedir/src/main/assets
aars=$target/aar
gen=$target/generated-sources/aapt
apk=$target/resources.ap_

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

# up to date? (maven-dependency-plugin rewrites the AAR lists only when they change)
stamp=$aars/.done
if [ -f "$stamp" ] && [ -z "$(find "$0" "$basedir/pom.xml" "$manifest" "$res" "$assets" \
      "$target/aar-main.txt" "$target/aar-test.txt" -newer "$stamp" 2>/dev/null | head -n 1)" ]; then
  echo "android-prepare: up to date"; exit 0
fi
rm -f "$stamp"

# $1: file with ':'-separated AAR paths (Maven's resolution order), $2: subdir of target/aar, $3: classes dir
unpack() {
  local list=$1 kind=$2 classes=$3 i=0 aar dir jar
  rm -rf "${aars:?}/$kind"; mkdir -p "$aars/$kind" "$classes"
  [ -s "$list" ] || return 0
  local -a files; IFS=: read -r -a files < "$list" || true  # one line, no newline at its end
  for aar in "${files[@]}"; do
    i=$((i + 1)); dir=$aars/$kind/$(printf %03d $i)-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
  done
}
unpack "$target/aar-main.txt" main "$target/classes"
unpack "$target/aar-test.txt" test "$target/test-classes"

# aapt 1 rejects three aapt2-isms found in these AARs: <id name=".."/> (lifecycle 2.3, savedstate 1.1),
# a format on an android: attr inside a styleable (constraintlayout 2.1), forward @id/ references (material 1.4)
find "$aars/main" -path '*/res/values*/*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
find "$aars/main" -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# -S: the app first (first match wins), then the AARs in resolution order (dependents before dependencies)
args=(-S "$res")
packages=$extra_packages
for dir in "$aars"/main/*/; do
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then  # the AAR's classes may use <its package>.R
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
if [ -d "$assets" ]; then args+=(-A "$assets"); fi
packages=${packages#:}
if [ -n "$packages" ]; then args+=(--extra-packages "$packages"); fi

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" "${args[@]}" -J "$gen" -F "$apk"

# the teacher app: one code base, its own application id (UserManager.isTeacherApp reads it) and APP_TYPE (SocketService reads it)
teacher=$target/teacher
mkdir -p "$teacher"
sed -e 's/package="cn.com.garlevel.student"/package="cn.com.garlevel.teacher"/' -e 's/authorities="cn.com.garlevel.student/authorities="cn.com.garlevel.teacher/' -e 's/"app_student"/"app_teacher"/' "$manifest" > "$teacher/AndroidManifest.xml"
aapt package -f --auto-add-overlay -M "$teacher/AndroidManifest.xml" -I "$framework" "${args[@]}" -F "$teacher/resources.ap_"

write_config() {  # $1: file, $2: manifest, $3: apk
  mkdir -p "$(dirname "$1")"
  {
    echo "android_merged_manifest=$2"
    echo "android_resource_apk=$3"
    if [ -d "$assets" ]; then echo "android_merged_assets=$assets"; fi
  } > "$1"
}
write_config "$target/test-classes/com/android/tools/test_config.properties" "$manifest" "$apk"
write_config "$target/test-classes/teacher_test_config.properties" "$teacher/AndroidManifest.xml" "$teacher/resources.ap_"
touch "$stamp"
echo "android-prepare: $(ls "$aars/main" | wc -l) AARs (+$(ls "$aars/test" | wc -l) test), R for ${packages//:/ }, $apk"
