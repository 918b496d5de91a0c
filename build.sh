#!/bin/sh
# Сборка ресурсов aapt2 с id из R.java и тесты в Robolectric
set -e
mvn -q test-compile
m2=$HOME/.m2/repository
awk '/static final class/ { t = $5 }
    /static int/ { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
        printf "com.taltelio.clock:%s/%s = 0x%x\n", t, n, $6 }' \
    src/main/java/com/taltelio/clock/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml \
    --stable-ids target/stable-ids.txt \
    -I $m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
    -o target/resources.ap_
unzip -p $m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -q test
