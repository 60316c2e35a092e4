#!/bin/bash
# AAR classes into target/classes; Debian's aapt builds target/app.ap_ with R.java's ids.
set -e
cd target
mkdir -p aars gen pub/values
S=() P=()
for a in aar/*.aar; do
  d=aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
find aars -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
awk '/ class /{t=$5} / int /{n=$4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, $6}' ../src/main/java/com/quanorel/app/R.java |
  sed '1i<resources>' | sed '$a</resources>' > pub/values/public.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S pub -S ../src/main/res "${S[@]}" \
  -I aar/android-all-14-robolectric-10818077.jar -F app.ap_ -m -J gen \
  --custom-package androidx.core --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -d classes $(find gen -name R.java)
