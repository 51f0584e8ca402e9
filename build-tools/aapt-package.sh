#!/bin/bash
# Unpacks the AAR dependencies, puts their classes on the class paths, runs Debian's aapt over the
# app's res/ and every AAR's res/ (app first), and writes R for the app and each library package.
set -euo pipefail
base=$1; target=$2; frameworkres=$3; name=$4
aar=$target/aar; classes=$target/classes; testclasses=$target/test-classes
mkdir -p "$aar" "$classes" "$testclasses" "$target/generated-sources/r"

unpack() { # $1 = aar path, prints the unpack dir
  local f=$1 v a g dir
  v=$(basename "$(dirname "$f")"); a=$(basename "$(dirname "$(dirname "$f")")")
  g=$(dirname "$(dirname "$(dirname "$f")")"); g=${g#*/repository/}; g=${g//\//.}
  dir=$aar/$g/$a-$v
  if [ ! -e "$dir/.unpacked" ] || [ "$f" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"; touch "$dir/.unpacked"
  fi
  echo "$dir"
}

main_cp=$(tr ':' '\n' < "$aar/main.classpath" | grep -v '^$' || true)
test_cp=$(tr ':' '\n' < "$aar/test.classpath" | grep -v '^$' || true)
sdirs=(); libdirs=()
for f in $test_cp; do
  dir=$(unpack "$f")
  out=$testclasses
  if grep -qxF "$f" <<< "$main_cp"; then out=$classes; libdirs+=("$dir"); fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$dir/libs" ]; then for j in "$dir"/libs/*.jar; do unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && grep -qxF "$f" <<< "$main_cp"; then sdirs+=(-S "$dir/res"); fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$frameworkres" \
  -S "$base/src/main/res" "${sdirs[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --output-text-symbols "$aar" \
  -F "$target/$name.ap_"

# Library R classes: each AAR's symbols with the ids the app's R.txt gave them.
declare -A pkgs
for dir in "${libdirs[@]}"; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs[$pkg]+="$dir/R.txt "
done
for pkg in "${!pkgs[@]}"; do
  out=$target/generated-sources/r/${pkg//.//}; mkdir -p "$out"
  cat ${pkgs[$pkg]} | awk -v pkg="$pkg" -v app="$aar/R.txt" '
    BEGIN { while ((getline l < app) > 0) { split(l, p, " "); k = p[2] " " p[3]; v = l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); ids[k] = v } }
    { k = $2 " " $3; if ((k in ids) && !seen[k]++) { t[$2] = t[$2] "    public static " ($1 == "int[]" ? "int[] " : "int ") $3 " = " ids[k] ";\n" } }
    END { print "package " pkg ";\n\npublic final class R {"; for (c in t) print "  public static final class " c " {\n" t[c] "  }"; print "}" }' > "$out/R.java"
done
