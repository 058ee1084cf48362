#!/bin/sh
# Packages the manifest and res/ with Debian's aapt into target/cosplayarapp.ap_, each resource at
# the id that R.java gives it, and unpacks the classes of androidx.test:monitor for Robolectric.
set -e
repo=$1
rm -rf target/res target/monitor
mkdir -p target/monitor
cp -r src/main/res target/res
awk '/final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/calrodor/cosplayarapp/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
  -F target/cosplayarapp.ap_
unzip -q -o "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target/monitor
