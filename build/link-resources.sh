#!/usr/bin/env bash
# Unpacks the Android libraries (target/aar/*.aar, copied there by Maven) and links the app's resources with theirs
# through Debian's aapt: writes target/resources.ap_, the R class of each library package, Robolectric's
# test_config.properties, and target/aar-classes with the libraries' classes.
# The committed R.java stays the app's R: its ids are pinned through a public.xml generated from it.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD; t=$top/target; res=$t/res-app; gen=$t/generated-sources/r
rm -rf "$res" "$gen"; mkdir -p "$res/values" "$gen" "$t/test-classes/com/android/tools"
cp -r src/main/res/. "$res"/

# "type RName realName" for each resource that res/ defines
{
  grep -rhoE '<(color|string|dimen|style) name="[^"]+"' src/main/res/values*/ | sed -E 's/<([a-z]+) name="([^"]+)"/\1 \2/'
  for f in src/main/res/*/*; do
    dir=$(basename "$(dirname "$f")"); type=${dir%%-*}; name=$(basename "$f"); name=${name%%.*}
    [ "$type" = values ] || echo "$type $name"
  done
} | awk '{ r = $2; gsub(/\./, "_", r); print $1, r, $2 }' | sort -u > "$t/defined.txt"

awk -v defs="$t/defined.txt" '
  BEGIN { while ((getline l < defs) > 0) { split(l, f, " "); real[f[1] " " f[2]] = f[3] }
          print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
  /static final class/ { type = $5 }
  /static final int / { name = $5; val = $7; sub(/;/, "", val)
    if (type == "id") { printf "    <item type=\"id\" name=\"%s\"/>\n", name; real[type " " name] = name }
    if ((type " " name) in real) printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, real[type " " name], val }
  END { print "</resources>" }' src/main/java/com/dalladex/hijabfashionsuits/R.java > "$res/values/public.xml"

rm -rf "$t/aar-classes"; mkdir -p "$t/aar-classes"
libs=(); pkgs=androidx.databinding.library
for a in "$t"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" -d "$d" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || [ $? -eq 11 ]
  unzip -qo "$d/classes.jar" -d "$t/aar-classes"
  [ -d "$d/res" ] && libs+=(-S "$d/res")
  # aapt2's short form <id name=".."/> is unknown to aapt
  [ -d "$d/res/values" ] && sed -i -E 's|<id name=|<item type="id" name=|' "$d"/res/values/*.xml
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay --non-constant-id -J "$gen" -M src/main/AndroidManifest.xml \
  -S "$res" -S stubs/res "${libs[@]}" -A src/main/assets --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
rm "$gen/com/dalladex/hijabfashionsuits/R.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.dalladex.hijabfashionsuits
PROPS
