#!/bin/bash
# The Android build steps that Maven has no plugin for; the pom runs this in generate-sources.
#  1. Puts the classes of every AAR dependency on the class path: those of compile scope into target/classes
#     (for javac and the run time) and into target/aar-classes.jar (for kotlinc), the test-only ones (Robolectric's)
#     into target/test-classes.
#  2. Runs aapt (Debian's, API 29 framework-res) over src/main/res and patched copies of the libraries' res/:
#     R.java for the app packages and every library package, and the resource APK that Robolectric loads.
# Usage: tools/android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$1
FRAMEWORK=$2
APP_PACKAGES="com.dalsadex.ui:com.dalsadex.api:com.photoweb.appmobile"

mkdir -p "$T/aar-x" "$T/aar-classes" "$T/classes" "$T/test-classes"
unpack() { # <aar> <classes dir>
    local n d
    n=$(basename "$1" .aar)
    d=$T/aar-x/$n
    if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
        rm -rf "$d" && mkdir -p "$d"
        unzip -q -o "$1" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'; fi
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
        touch "$d/.done"
    fi
}
for f in "$T"/aar/*.aar; do unpack "$f" "$T/aar-classes"; done
if [ ! -f "$T/aar-classes.jar" ] || [ -n "$(find "$T/aar-classes" -newer "$T/aar-classes.jar" -print -quit)" ]; then
    rm -f "$T/aar-classes.jar"
    jar --create --file "$T/aar-classes.jar" -C "$T/aar-classes" .
fi
cp -r "$T/aar-classes/." "$T/classes/"
for f in "$T"/aar-all/*.aar; do [ -f "$T/aar/$(basename "$f")" ] || unpack "$f" "$T/test-classes"; done

# The libraries' res/, patched where aapt 1 can't read what aapt2 can.
rm -rf "$T/libres" && mkdir -p "$T/libres"
S=()
P=$APP_PACKAGES
for f in "$T"/aar/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar-x/$n
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    cp -r "$d/res" "$T/libres/$n"
    S+=(-S "$T/libres/$n")
    P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
# <id name=".."/> is aapt2's short form; android: attributes may not be given a format again (constraintlayout).
find "$T/libres" -path "*values*" -name "*.xml" -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
# API 31 splash screen attributes are not in the API 29 framework-res.
rm -rf "$T"/libres/*core-splashscreen*/values-v31
# material's layouts name ids before they are declared.
find "$T/libres" -path "*/layout*" -name "*.xml" -exec sed -i 's#"@id/#"@+id/#g' {} +

APP_RES=()
[ -d src/main/res ] && APP_RES=(-S src/main/res)
# The libraries' assets (libphonenumber's metadata) go into the APK with the app's, as Gradle merges them.
rm -rf "$T/assets" && mkdir -p "$T/assets"
for f in "$T"/aar/*.aar; do d=$T/aar-x/$(basename "$f" .aar)/assets; [ -d "$d" ] && cp -r "$d/." "$T/assets/"; done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
ASSETS=(-A "$T/assets")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
    "${APP_RES[@]}" "${S[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" --extra-packages "$P" -F "$T/res.ap_"
