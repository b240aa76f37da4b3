#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt2 (or aapt v1 is not supported here):
# unzips the AARs from Maven, jetifies the support-library ones, puts their classes on the
# classpath, pins every id of the hand-kept R.java files (--stable-ids), and links
# src/main/res over the libraries' res into target/<artifactId>.ap_ and target/generated-sources/r.
set -euo pipefail
base=$1; artifact=$2; tool=${3:-aapt2}
[ "$tool" = aapt2 ] || { echo "only aapt2 is supported" >&2; exit 1; }
app=com.zaltevio.heicang
t=$base/target; work=$t/android-res; fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$t/generated-sources/r"; mkdir -p "$work/aars" "$work/flat" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

# 1. hand-kept R packages
mapfile -t rfiles < <(cd "$base/src/main/java" && find . -name R.java | sed 's|^\./||')
hand=" "; for f in "${rfiles[@]}"; do hand+="$(dirname "$f" | tr / .) "; done

# 2./3. unzip the AARs (jetify the support-library ones), classes onto the classpath
jetify() {
  if [ ! -f "$t/jetifier-cp.txt" ]; then
    mvn -q -B -f "$base/src/build/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$t/jetifier-cp.txt" >&2
  fi
  java -cp "$(cat "$t/jetifier-cp.txt")" "$base/src/build/jetifier/Jetify.java" "$1" "$2"
}
unpack() { # aar-list-file classes-dir
  [ -f "$1" ] || return 0
  tr ':' '\n' < "$1" | grep '\.aar$' | while read -r aar; do
    name=$(basename "$aar" .aar); dir=$work/aars/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # support-library AARs (not androidx or com.google.android ones) are rewritten to AndroidX
    if [[ "$aar" != */androidx/* && "$aar" != */com/google/android/* ]] && [ -f "$dir/classes.jar" ] \
       && unzip -p "$dir/classes.jar" | grep -c 'android/support/' >/dev/null; then
      jetify "$dir/classes.jar" "$dir/classes-jetified.jar"
      mv "$dir/classes-jetified.jar" "$dir/classes.jar"
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    rm -rf "$2/META-INF/MANIFEST.MF"
    echo "$dir" >> "$work/aar-dirs.txt"
  done
}
: > "$work/aar-dirs.txt"
unpack "$t/aar-main.txt" "$t/classes"
unpack "$t/aar-test.txt" "$t/test-classes"

# 4. extra packages: libraries with a non-empty R.txt, minus the app and hand-kept packages
extra=com.zaltevio.mall.module_mine:com.bigkoo.pickerview
while read -r dir; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$app" ] && [[ "$hand" != *" $pkg "* ]] && extra+=":$pkg"
done < "$work/aar-dirs.txt"

# 5. stable ids from every hand-kept R.java (decimal or hex; styleable skipped)
for f in "${rfiles[@]}"; do
  awk -v app="$app" '
    /class [a-z_]+ *\{/ { match($0, /class [a-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6); next }
    type != "" && type != "styleable" && /^[ \t]*(public static final int )?[A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
      line = $0; sub(/^[ \t]*(public static final int )?/, "", line)
      split(line, kv, /[ =;]+/); v = kv[2]
      if (v ~ /^0x/) v = tolower(v); else v = sprintf("0x%08x", v + 0)
      print app ":" type "/" kv[1] " = " v
    }' "$base/src/main/java/$f"
done | sort -u > "$work/stable-ids.txt"

# 6. compile and link
libs=()
while read -r dir; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    n=$(basename "$dir"); aapt2 compile --dir "$dir/res" -o "$work/flat/$n.zip"; libs+=(-R "$work/flat/$n.zip")
  fi
done < <(sort "$work/aar-dirs.txt")
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"; libs+=(-R "$work/flat/app.zip")
fi
aapt2 link -o "$t/$artifact.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${libs[@]}" --java "$t/generated-sources/r" --custom-package "$app" \
  --extra-packages "$extra" --stable-ids "$work/stable-ids.txt" \
  --no-version-vectors

# 7. pinned ids whose resource is missing
aapt2 dump resources "$t/$artifact.ap_" | awk '$1 == "resource" { print "'"$app"':" $3 }' | sort -u > "$work/linked-ids.txt"
missing=$(cut -d' ' -f1 "$work/stable-ids.txt" | sort -u | comm -23 - "$work/linked-ids.txt")
if [ -n "$missing" ]; then
  echo "WARNING: $(echo "$missing" | wc -l) pinned ids have no resource (see target/android-res/missing-ids.txt)" >&2
  echo "$missing" > "$work/missing-ids.txt"
  [ "${STRICT_IDS:-0}" = 1 ] && exit 1
fi
# no second copy of a hand-kept R class
for f in "${rfiles[@]}"; do rm -f "$t/generated-sources/r/$f"; done
