#!/usr/bin/env bash
# Links every .kt file under the source roots into target/kotlin-sources, except those that pom.xml's
# "not yet in the build" list names (kotlin-maven-plugin has no excludes of its own).
# The Java sources stay visible to kotlinc through -Xjava-source-roots (pom.xml).
set -euo pipefail
OUT=target/kotlin-sources
rm -rf "$OUT"; mkdir -p "$OUT"
excluded=$(grep -o '<exclude>[^<]*\.kt</exclude>' pom.xml | sed 's#<exclude>\(.*\)</exclude>#\1#' || true)
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -name '*.kt' | sed 's#^\./##') | while read -r f; do
    grep -qxF "$f" <<<"$excluded" && continue
    mkdir -p "$OUT/$(dirname "$f")"
    ln -s "$PWD/$root/$f" "$OUT/$f"
  done
done
