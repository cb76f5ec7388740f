#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. copies src/main/java, less the files listed in build/excluded.txt, to target/src-main, which Maven compiles;
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aar-files, puts their classes into target/classes
#     and makes their res/ readable by aapt v1;
#  3. packages src/main/res with the AARs' res into target/resources.ap_ (the file Robolectric loads) and writes R.java
#     for the app and for every package whose R is used, into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src-main" && mkdir -p "$T/src-main"
grep -v '^\s*\(#\|$\)' build/excluded.txt > "$T/excluded.lst" || true
(cd src/main/java && tar cf - --exclude-from="../../../$T/excluded.lst" .) | tar xf - -C "$T/src-main"

mkdir -p "$T/aar" "$T/classes"
res_dirs=()
packages=()
for aar in "$T"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
        done
        # aapt2 writes <id name="x"/> in values files; aapt v1 reads only <item type="id" name="x"/>
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
            # API 29's framework-res has no android:lStar (API 31): androidx.core's ColorStateListItem gets a local attr
            # of the same R name instead, which no layout sets, so the compat code falls back to its own lStar
            find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
        fi
    fi
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        # com.google.android.play.corecommon.R is the project's own file (src/main/java)
        [ "$pkg" != com.google.android.play.corecommon ] && packages+=("$pkg")
    fi
done

extra=$(printf '%s\n' com.taltanix.bw.root com.mivenix.odds com.mivenix.predictions com.mivenix.favourites "${packages[@]}" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
