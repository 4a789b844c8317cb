#!/usr/bin/env bash
# Called by the build (generate-sources): unpacks the AARs that Maven copied to target/aar into
# target/classes, compiles the project's and the AARs' resources with Debian's aapt into
# target/resources.ap_ and the R classes, checks the committed com.teldano.lib_module2.R against
# the generated one, and tells Robolectric where the manifest and resources are.
set -eu
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar-x
res=(); pkgs=com.teldano.lib_ui_module2
for a in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/classes; done
  if [ -d "$d/res" ]; then
    # aapt v1 reads no short <id name="x"/>, which aapt2 writes
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$pkgs"

# The committed R stays; every resource it names that the project defines must keep its number.
fields() { sed -nE 's/.*static final class ([a-z_]+) .*/C \1/p; s/.*static class ([a-z_]+) .*/C \1/p; s/.*int ([A-Za-z0-9_]+) *= *([0-9a-fx]+);.*/F \1 \2/p' "$1" |
  awk '$1 == "C" { c = $2 } $1 == "F" { print c "." $2, $3 }'; }
gen=$t/generated-sources/r/com/teldano/lib_module2/R.java
declare -A committed
while read -r k v; do committed[$k]=$v; done < <(fields src/main/java/com/teldano/lib_module2/R.java)
bad=0
while read -r k v; do
  if [ -n "${committed[$k]:-}" ] && [ $((v)) -ne $((committed[$k])) ]; then echo "R.$k is $((v)), committed R says ${committed[$k]}"; bad=1; fi
done < <(fields "$gen")
rm "$gen"
[ $bad -eq 0 ] || { echo "pin these in src/main/res/values/public.xml"; exit 1; }

cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.teldano.lib_module2
END
