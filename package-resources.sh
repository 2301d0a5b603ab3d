#!/usr/bin/env bash
# Packages the manifest and src/main/res with aapt into target/resources.ap_, each resource pinned
# to the id that R.java gives it, and takes the classes of androidx.test:monitor out of its AAR.
# Arguments: the android-all jar to link against, the monitor AAR.
set -eu
mkdir -p target/pins/values target/monitor
awk '/final class/ { type = $5 }
  /public static int/ { name = $4; if (type == "style") gsub(/_/, ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", type, name, $6 }' \
  src/main/java/com/lanverex/mobil/R.java | { echo '<resources>'; cat; echo '</resources>'; } \
  > target/pins/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/pins -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
