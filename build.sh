# Builds the app and tests it under Robolectric.
set -e
T=target M=src/main C=node_modules/@capacitor/android/capacitor/src/main
rm -rf $T
mkdir -p $T/r/values
npm ci
printf '<dependency><groupId>%s<artifactId>%s<version>%s<type>%s</dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.1.0 aar \
 org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.18.1 jar \
 org.robolectric android-all 14-robolectric-10818077 jar junit junit 4.13.2 jar |
 sed 's|.*|<project><modelVersion>4.0.0<groupId>a<artifactId>a<version>1<dependencies>&</dependencies></project>|;s|<\(\w*\)>\([^<]\+\)|&</\1>|g' >$T/pom.xml
mvn -q -f $T dependency:copy-dependencies -DoutputDirectory=.
sed -nE '1i<resources>
/class/h;/0x/{G;s/.*int (\w*) = (\w*);.*class (\w*).*/<public type="\3" name="\1" id="\2"\/>/;/style/y/_/./;p};$a</resources>' $(find src -name R.java) >$T/r/values/p.xml
for a in $T/*.aar; do d=${a%.aar}; unzip -qd $d $a; mv $d/classes.jar $d.jar; done
sed -i 's/<id /<item type="id" /' $T/*/res/values/values.xml
aapt p -I $T/android-all* -M $M/AndroidManifest.xml $(printf ' -S %s' $T/r $M/res $C/res $T/*/res) --auto-add-overlay -A $M/assets -A $C/assets -mJ $T/r --custom-package com.getcapacitor.android --extra-packages $(grep -hPo 'package="\K[^"]*' $T/*/AndroidManifest.xml|paste -sd:) -F $T/r.apk
javac -d $T/c -cp "$T/*" $(find src $C $T/r -name '*.java')
java -cp "$T/c:src/test/resources:$T/*" org.junit.runner.JUnitCore com.altetia.manutencaoveiculos.MainActivityTest
