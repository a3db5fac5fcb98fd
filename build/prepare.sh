#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the sources that are in the build (all of
# src/main/java less the README's out-of-build list), unpacks the AARs that Maven lists in target/aars.txt
# (classes onto the class path, res into the resource step), links every res folder with Debian's
# aapt into R.java and the resource APK that Robolectric reads, and builds the host's native library.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: src/main/java less the README's out-list (first column of each line; '#' starts a comment).
rm -rf "$target/app-src" && mkdir -p "$target/app-src"
# The list stands once, in README.md's "Files still out of the build" block (```out-of-build ... ```).
sed -n '/^```out-of-build$/,/^```$/p' "$base/README.md" | sed -e '1d;$d' -e 's/#.*//' -e 's/[[:space:]].*//' -e '/^$/d' > "$target/out-patterns.txt"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
python3 - "$target/all-sources.txt" "$target/out-patterns.txt" "$target/in-sources.txt" <<'PY'
import fnmatch, sys
files = open(sys.argv[1]).read().split()
pats = open(sys.argv[2]).read().split()
def out(f):
    return any(f == p or fnmatch.fnmatchcase(f, p) or (p.endswith('/**') and f.startswith(p[:-2])) for p in pats)
open(sys.argv[3], 'w').write('\n'.join(f for f in files if not out(f)) + '\n')
PY
(cd "$base/src/main/java" && tar cf - -T "$target/in-sources.txt") | (cd "$target/app-src" && tar xf -)

# 2. AARs: classes (and libs/*.jar) into target/classes, res and manifest kept per AAR.
mkdir -p "$target/classes" "$target/aar-x"
aar_res=() ; aar_pkgs=()
for aar in $(grep -oE '/[^ ]+\.aar' "$target/aars.txt"); do
  name=$(basename "$aar" .aar); dir="$target/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true; }
    done
    # This aapt knows <item type="id"> but not the <id> tag that newer AARs write.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$dir/.done"
  fi
  # Kotlin finds a library's top-level functions (viewModels, lifecycleScope ...) by its META-INF/*.kotlin_module.
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
  done
  pkg=$(python3 -c "import re,sys;print(re.search(r'package=\"([^\"]+)\"',open(sys.argv[1]).read()).group(1))" "$dir/AndroidManifest.xml")
  aar_pkgs+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && aar_res+=(-S "$dir/res")
done

# 3. Resources: R for the app's packages and every AAR's, and the resource APK.
app_pkgs=(com.draravo.lib_common com.draravo.login com.draravo.order com.draravo.task com.draravo.ship
  com.draravo.voyage com.draravo.seamap com.draravo.calling com.draravo.web
  com.draravo.principal.lib_dravonia com.draravo.principal.channel_normal com.obvinor.chat com.obvinor.me
  com.lqr.imagepicker)
extra=$(IFS=:; echo "${app_pkgs[*]}:${aar_pkgs[*]}")
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
assets=()
part_res=()   # each part's own res folder (src/main/res-<part>), as the app's modules had
for d in "$base"/src/main/res-*; do [ -d "$d" ] && part_res+=(-S "$d"); done
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${part_res[@]}" "${aar_res[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

# 4. Robolectric reads the manifest and resource APK through test_config.properties.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.draravo.principal
PROPS

# 5. The device's native library that BaseApp loads, built for this host from stubs/native.
mkdir -p "$target/native"
gcc -shared -fPIC -o "$target/native/libmsaoaidsec.so" "$base/stubs/native/msaoaidsec.c"
