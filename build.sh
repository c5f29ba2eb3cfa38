set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target && cd target
mvn -q -f .. dependency:copy-dependencies
P=
for a in dependency/*.aar; do
    d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir ../$C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml dependency/*.zip *.zip -A ../$C/assets -A ../src/main/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "classes:dependency/*" $(find ../$C/java gen -name '*.java')
cd .. && mvn test
